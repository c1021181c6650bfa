/*
 * Exposes the RecyclerView and Toolbar of fragment_booking_data as final fields and creates the
 * binding by inflating R.layout.fragment_booking_data or by attaching to a view already inflated
 * from it. The deprecated overloads take an explicit component and do the work through
 * inflateInternal or bind. The other overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to them. The casts assume those calls return a binding of this type for that layout id.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

/**
 * Holds the views of fragment_booking_data.
 */
public abstract class FragmentBookingDataBinding extends ViewDataBinding {

  @NonNull()
  public final RecyclerView rvBooking;

  @NonNull()
  public final Toolbar toolbar;

  /**
   * The parameters are in alphabetical field order, not layout order.
   */
  protected FragmentBookingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBooking, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBooking = rvBooking;
    this.toolbar = toolbar;
  }

  @NonNull()
  public static FragmentBookingDataBinding inflate(@NonNull() LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static FragmentBookingDataBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    return (FragmentBookingDataBinding)inflateInternal(inflater, R.layout.fragment_booking_data, null, false, component);
  }

  @NonNull()
  public static FragmentBookingDataBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static FragmentBookingDataBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    return (FragmentBookingDataBinding)inflateInternal(inflater, R.layout.fragment_booking_data, root, attachToRoot, component);
  }

  public static FragmentBookingDataBinding bind(@NonNull() View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentBookingDataBinding bind(@NonNull() View view, @Nullable() Object component) {
    // Looks the binding up by the layout id, using the supplied component, and casts the result to
    // this type.
    return (FragmentBookingDataBinding)bind(component, view, R.layout.fragment_booking_data);
  }
}
