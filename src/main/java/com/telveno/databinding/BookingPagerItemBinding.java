/*
 * Declares a binding type for booking_pager_item that carries no view fields, only the root held
 * by ViewDataBinding, plus inflate and bind overloads. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those call the library
 * with R.layout.booking_pager_item.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Binding for booking_pager_item. The layout has no id'd views, so callers use getRoot().
 */
public abstract class BookingPagerItemBinding extends ViewDataBinding {

  /**
   * Passes the arguments straight to ViewDataBinding; there are no view references to store.
   */
  protected BookingPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull()
  public static BookingPagerItemBinding inflate(@NonNull() LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static BookingPagerItemBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // Null parent with attachToRoot false, so no parent layout params are applied and the caller
    // must attach the view.
    return (BookingPagerItemBinding)inflateInternal(inflater, R.layout.booking_pager_item, null, false, component);
  }

  @NonNull()
  public static BookingPagerItemBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static BookingPagerItemBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // With a non-null root, its layout params shape the inflated view, and attachToRoot decides
    // whether it is added right away.
    return (BookingPagerItemBinding)inflateInternal(inflater, R.layout.booking_pager_item, root, attachToRoot, component);
  }

  public static BookingPagerItemBinding bind(@NonNull() View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static BookingPagerItemBinding bind(@NonNull() View view, @Nullable() Object component) {
    // view must be the root of a booking_pager_item layout for this cast to hold.
    return (BookingPagerItemBinding)bind(component, view, R.layout.booking_pager_item);
  }
}
