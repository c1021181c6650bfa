/*
 * Exposes the booking_details layout through one RelativeLayout field and the standard inflate and
 * bind entry points. The inflate overloads without a component forward to their deprecated
 * versions, passing DataBindingUtil's default component. Those versions call inflateInternal with
 * R.layout.booking_details and cast the result.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Holds the views of booking_details; its only field, fName, is the root container.
 */
public abstract class BookingDetailsBinding extends ViewDataBinding {

  /**
   * Set once in the constructor. The subclass passes the root view here, so fName and getRoot()
   * refer to the same view.
   */
  @NonNull()
  public final RelativeLayout fName;

  /**
   * The parameters are in alphabetical field order, not layout order.
   */
  protected BookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fName = fName;
  }

  @NonNull()
  public static BookingDetailsBinding inflate(@NonNull() LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static BookingDetailsBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // Passes a null parent and does not attach, so the caller adds the returned root to a view
    // tree.
    return (BookingDetailsBinding)inflateInternal(inflater, R.layout.booking_details, null, false, component);
  }

  @NonNull()
  public static BookingDetailsBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static BookingDetailsBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // The unchecked cast relies on R.layout.booking_details being paired with this binding type.
    return (BookingDetailsBinding)inflateInternal(inflater, R.layout.booking_details, root, attachToRoot, component);
  }

  public static BookingDetailsBinding bind(@NonNull() View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static BookingDetailsBinding bind(@NonNull() View view, @Nullable() Object component) {
    // view must be the root of a booking_details layout for the cast to succeed.
    return (BookingDetailsBinding)bind(component, view, R.layout.booking_details);
  }
}
