package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Holds direct references to the views of R.layout.item_custom_copy_month so callers need no
 * findViewById. DataBindingUtil creates the concrete subclass when that layout is inflated or
 * bound.
 */
public abstract class ItemCustomCopyMonthBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so each of these ids must be present in every variant
   * of the layout.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBooked;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final View vertical;

  protected ItemCustomCopyMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, RelativeLayout layout, TextView tvAvailable, TextView tvBooked, TextView tvDay,
      TextView tvPending, View vertical) {
    // _localFieldCount sizes the observable-field listener slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.layout = layout;
    this.tvAvailable = tvAvailable;
    this.tvBooked = tvBooked;
    this.tvDay = tvDay;
    this.tvPending = tvPending;
    this.vertical = vertical;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout params, which item views in a list need.
   */
  @NonNull
  public static ItemCustomCopyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid
   * the deprecation warning.
   */
  @NonNull
  @Deprecated
  public static ItemCustomCopyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomCopyMonthBinding>inflateInternal(inflater, R.layout.item_custom_copy_month, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_* attributes on the layout's root element are ignored.
   */
  @NonNull
  public static ItemCustomCopyMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater)} to avoid
   * the deprecation warning.
   */
  @NonNull
  @Deprecated
  public static ItemCustomCopyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomCopyMonthBinding>inflateInternal(inflater, R.layout.item_custom_copy_month, null, false, component);
  }

  /**
   * view must be the root of an inflated item_custom_copy_month layout.
   */
  public static ItemCustomCopyMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemCustomCopyMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomCopyMonthBinding)bind(component, view, R.layout.item_custom_copy_month);
  }
}
