/*
 * Wraps the items_left layout, whose single referenced view is the TextView monthName. Each
 * inflate and bind overload hands R.layout.items_left to ViewDataBinding, and the protected
 * constructor stores monthName once the base class holds the root.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class ItemsLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthName;

  protected ItemsLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView monthName) {
    // Passes the component, root and field count up first; monthName is then the only view the
    // binding exposes.
    super(_bindingComponent, _root, _localFieldCount);
    this.monthName = monthName;
  }

  @NonNull
  public static ItemsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsLeftBinding>inflateInternal(inflater, R.layout.items_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false mean the new root is returned unattached, leaving placement to the
    // caller.
    return ViewDataBinding.<ItemsLeftBinding>inflateInternal(inflater, R.layout.items_left, null, false, component);
  }

  public static ItemsLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from items_left, the layout id passed with it.
    return (ItemsLeftBinding)bind(component, view, R.layout.items_left);
  }
}
