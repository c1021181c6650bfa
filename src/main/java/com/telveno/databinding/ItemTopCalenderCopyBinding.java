/*
 * Binds the item_top_calender_copy layout, whose only referenced view is the TextView day. The
 * factories all route to ViewDataBinding with R.layout.item_top_calender_copy, and the protected
 * constructor stores day once the base class holds the root.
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

public abstract class ItemTopCalenderCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  protected ItemTopCalenderCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day) {
    // The base class keeps the component and the root; after this, day is the only view exposed.
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
  }

  @NonNull
  public static ItemTopCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that pass no component get the shared
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopCalenderCopyBinding>inflateInternal(inflater, R.layout.item_top_calender_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopCalenderCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned detached; it has no parent until the caller adds it.
    return ViewDataBinding.<ItemTopCalenderCopyBinding>inflateInternal(inflater, R.layout.item_top_calender_copy, null, false, component);
  }

  public static ItemTopCalenderCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopCalenderCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree already built from item_top_calender_copy rather than inflating a new one; the
    // cast relies on that layout.
    return (ItemTopCalenderCopyBinding)bind(component, view, R.layout.item_top_calender_copy);
  }
}
