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
 * Holds the views of R.layout.item_left_calender. DataBindingUtil creates the concrete subclass on
 * inflate or bind.
 */
public abstract class ItemLeftCalenderBinding extends ViewDataBinding {
  /**
   * All three views are final and non-null, so each id must exist in every variant of the layout.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout dayRl;

  @NonNull
  public final TextView monthName;

  protected ItemLeftCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, RelativeLayout dayRl, TextView monthName) {
    // _localFieldCount sizes the observable-field listener slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dayRl = dayRl;
    this.monthName = monthName;
  }

  /**
   * attachToRoot true adds the inflated root to root. False keeps it detached, but root still
   * resolves layout params.
   */
  @NonNull
  public static ItemLeftCalenderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemLeftCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCalenderBinding>inflateInternal(inflater, R.layout.item_left_calender, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout_* attributes on the root element are ignored.
   */
  @NonNull
  public static ItemLeftCalenderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemLeftCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCalenderBinding>inflateInternal(inflater, R.layout.item_left_calender, null, false, component);
  }

  /**
   * view must be the root of an inflated item_left_calender layout.
   */
  public static ItemLeftCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemLeftCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeftCalenderBinding)bind(component, view, R.layout.item_left_calender);
  }
}
