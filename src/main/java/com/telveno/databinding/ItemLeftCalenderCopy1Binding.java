package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Holds the single LinearLayout of R.layout.item_left_calender_copy1. DataBindingUtil creates the
 * concrete subclass on inflate or bind.
 */
public abstract class ItemLeftCalenderCopy1Binding extends ViewDataBinding {
  /**
   * Final and non-null, so the layout must always contain this id.
   */
  @NonNull
  public final LinearLayout main;

  protected ItemLeftCalenderCopy1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main) {
    // _localFieldCount sizes the observable-field listener slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static ItemLeftCalenderCopy1Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemLeftCalenderCopy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCalenderCopy1Binding>inflateInternal(inflater, R.layout.item_left_calender_copy1, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_* attributes on the root element are dropped.
   */
  @NonNull
  public static ItemLeftCalenderCopy1Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemLeftCalenderCopy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCalenderCopy1Binding>inflateInternal(inflater, R.layout.item_left_calender_copy1, null, false, component);
  }

  /**
   * view must be the root of an inflated item_left_calender_copy1 layout.
   */
  public static ItemLeftCalenderCopy1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemLeftCalenderCopy1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeftCalenderCopy1Binding)bind(component, view, R.layout.item_left_calender_copy1);
  }
}
