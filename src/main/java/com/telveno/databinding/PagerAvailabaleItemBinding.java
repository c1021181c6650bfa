/*
 * Exposes four views of the pager_availabale_item layout: a button, the LinearLayout root and two
 * text views. The inflate overloads create R.layout.pager_availabale_item, and bind wraps a view
 * that was already inflated. The overloads without a component argument use the default component
 * from DataBindingUtil. The concrete subclass passes the views it finds into the protected
 * constructor.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Abstract; PagerAvailabaleItemBindingImpl provides the views and the pending-rebind flag.
 */
public abstract class PagerAvailabaleItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  /**
   * rlRoot is the layout's root view, which PagerAvailabaleItemBindingImpl takes from slot 0 of
   * its bindings array.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timeValue;

  /**
   * Stores the four views unchanged; the fields are final, so they stay fixed for the life of the
   * binding.
   */
  protected PagerAvailabaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, LinearLayout rlRoot, TextView text, TextView timeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.rlRoot = rlRoot;
    this.text = text;
    this.timeValue = timeValue;
  }

  @NonNull
  public static PagerAvailabaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The item is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerAvailabaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerAvailabaleItemBinding>inflateInternal(inflater, R.layout.pager_availabale_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagerAvailabaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerAvailabaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item comes back with no parent and is not attached.
    return ViewDataBinding.<PagerAvailabaleItemBinding>inflateInternal(inflater, R.layout.pager_availabale_item, null, false, component);
  }

  public static PagerAvailabaleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerAvailabaleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for the pager_availabale_item view.
    return (PagerAvailabaleItemBinding)bind(component, view, R.layout.pager_availabale_item);
  }
}
