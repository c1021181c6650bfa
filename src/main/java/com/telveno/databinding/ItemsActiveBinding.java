/*
 * Gives typed access to nine TextViews of the items_active layout, among them start and end dates,
 * a field name, online booking, revenue and total texts. The inflate overloads build a new tree
 * and the bind overloads wrap an existing one. All of them reach ViewDataBinding with
 * R.layout.items_active. The protected constructor stores each view in a public final field, so
 * callers set text directly on the fields.
 */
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

public abstract class ItemsActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvGrintaFYA;

  @NonNull
  public final TextView tvRevenueGenerated;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvenddate;

  @NonNull
  public final TextView tvfieldName;

  @NonNull
  public final TextView tvonlineBooking;

  @NonNull
  public final TextView tvstartdate;

  @NonNull
  public final TextView tvtotal;

  protected ItemsActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView tvGrintaFYA, TextView tvRevenueGenerated, TextView tvView,
      TextView tvenddate, TextView tvfieldName, TextView tvonlineBooking, TextView tvstartdate,
      TextView tvtotal) {
    // All nine parameters are TextViews, so the order of the arguments is the only thing that
    // decides which view lands in which field; the compiler cannot catch a swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvGrintaFYA = tvGrintaFYA;
    this.tvRevenueGenerated = tvRevenueGenerated;
    this.tvView = tvView;
    this.tvenddate = tvenddate;
    this.tvfieldName = tvfieldName;
    this.tvonlineBooking = tvonlineBooking;
    this.tvstartdate = tvstartdate;
    this.tvtotal = tvtotal;
  }

  @NonNull
  public static ItemsActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's choice of parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsActiveBinding>inflateInternal(inflater, R.layout.items_active, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root unattached, so its layout params are not checked
    // against a container yet.
    return ViewDataBinding.<ItemsActiveBinding>inflateInternal(inflater, R.layout.items_active, null, false, component);
  }

  public static ItemsActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that view was inflated from items_active; the layout id passed here
    // must match the one used by inflate.
    return (ItemsActiveBinding)bind(component, view, R.layout.items_active);
  }
}
