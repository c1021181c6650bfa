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

/**
 * Holds the single text view of R.layout.item_dates. DataBindingUtil creates the concrete subclass
 * on inflate or bind.
 */
public abstract class ItemDatesBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the layout must always contain this id.
   */
  @NonNull
  public final TextView tvDate;

  protected ItemDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    // _localFieldCount sizes the observable-field listener slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * attachToRoot false lets a list adapter own the attach step while still getting layout params
   * from root.
   */
  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_* attributes on the root element are ignored.
   */
  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, null, false, component);
  }

  /**
   * view must be the root of an inflated item_dates layout.
   */
  public static ItemDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemDatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDatesBinding)bind(component, view, R.layout.item_dates);
  }
}
