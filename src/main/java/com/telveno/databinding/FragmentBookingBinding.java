/*
 * Gives typed access to the fragment_booking layout's online and total amount text views, its
 * payment-item linear layout and its fields RecyclerView. It can inflate that layout or bind to a
 * view already inflated from it. Each inflate and bind overload lands in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_booking. The
 * forms without a component argument substitute DataBindingUtil.getDefaultComponent(). A subclass
 * passes the located views in through the protected constructor.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

public abstract class FragmentBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView onlineTxtValue;

  @NonNull
  public final LinearLayout rlpaymentItem;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final TextView totalAmountValue;

  /**
   * Expects its view arguments in alphabetical field order: onlineTxtValue, rlpaymentItem,
   * rvFields, totalAmountValue.
   */
  protected FragmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onlineTxtValue, LinearLayout rlpaymentItem, RecyclerView rvFields,
      TextView totalAmountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineTxtValue = onlineTxtValue;
    this.rlpaymentItem = rlpaymentItem;
    this.rvFields = rvFields;
    this.totalAmountValue = totalAmountValue;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }

  public static FragmentBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingBinding)bind(component, view, R.layout.fragment_booking);
  }
}
