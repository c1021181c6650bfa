package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

/**
 * Holds the RecyclerView of R.layout.item_left_calender_copy2. DataBindingUtil creates the
 * concrete subclass on inflate or bind.
 */
public abstract class ItemLeftCalenderCopy2Binding extends ViewDataBinding {
  /**
   * Final and non-null, so every variant of the layout must declare this id.
   */
  @NonNull
  public final RecyclerView main;

  protected ItemLeftCalenderCopy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView main) {
    // _localFieldCount sizes the observable-field listener slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  /**
   * attachToRoot true adds the inflated root to root. False only borrows root for layout params.
   */
  @NonNull
  public static ItemLeftCalenderCopy2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemLeftCalenderCopy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCalenderCopy2Binding>inflateInternal(inflater, R.layout.item_left_calender_copy2, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_* attributes on the root element are ignored.
   */
  @NonNull
  public static ItemLeftCalenderCopy2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemLeftCalenderCopy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCalenderCopy2Binding>inflateInternal(inflater, R.layout.item_left_calender_copy2, null, false, component);
  }

  /**
   * view must be the root of an inflated item_left_calender_copy2 layout.
   */
  public static ItemLeftCalenderCopy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemLeftCalenderCopy2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeftCalenderCopy2Binding)bind(component, view, R.layout.item_left_calender_copy2);
  }
}
