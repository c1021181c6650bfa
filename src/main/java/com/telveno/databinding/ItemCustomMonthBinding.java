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
 * Holds direct references to the views of R.layout.item_custom_month. The concrete subclass is
 * created by DataBindingUtil on inflate or bind, never by calling this constructor directly.
 */
public abstract class ItemCustomMonthBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, so every id listed here must exist in each variant of
   * the layout.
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

  protected ItemCustomMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * attachToRoot true adds the inflated root to root. False keeps it detached but still resolves
   * layout params against root.
   */
  @NonNull
  public static ItemCustomMonthBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemCustomMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomMonthBinding>inflateInternal(inflater, R.layout.item_custom_month, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_* attributes on the layout's root element are dropped.
   */
  @NonNull
  public static ItemCustomMonthBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCustomMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomMonthBinding>inflateInternal(inflater, R.layout.item_custom_month, null, false, component);
  }

  /**
   * view must be the root of an inflated item_custom_month layout.
   */
  public static ItemCustomMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemCustomMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomMonthBinding)bind(component, view, R.layout.item_custom_month);
  }
}
