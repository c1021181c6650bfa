/*
 * Holds typed references to the views of the items_booking_list layout: a CardView, an ImageView,
 * a RelativeLayout and three text views. The inflate overloads create a tree and the bind
 * overloads wrap an existing one. Each overload passes R.layout.items_booking_list to
 * ViewDataBinding. The protected constructor stores the views so callers reach cardField,
 * rlPayment and the text views without looking them up by id.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class ItemsBookingListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardField;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView fieldTime;

  @NonNull
  public final ImageView ivUsercP;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final TextView tvNamecP;

  protected ItemsBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardField, TextView fieldName, TextView fieldTime, ImageView ivUsercP,
      RelativeLayout rlPayment, TextView tvNamecP) {
    // Stores the views after the base constructor; the Impl class passes the root CardView as
    // cardField, so cardField is the item's root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardField = cardField;
    this.fieldName = fieldName;
    this.fieldTime = fieldTime;
    this.ivUsercP = ivUsercP;
    this.rlPayment = rlPayment;
    this.tvNamecP = tvNamecP;
  }

  @NonNull
  public static ItemsBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the shared default component; when root is given and attachToRoot is true, the card
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsBookingListBinding>inflateInternal(inflater, R.layout.items_booking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; its layout params take effect only when a container adds it.
    return ViewDataBinding.<ItemsBookingListBinding>inflateInternal(inflater, R.layout.items_booking_list, null, false, component);
  }

  public static ItemsBookingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsBookingListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an items_booking_list tree for this cast to hold.
    return (ItemsBookingListBinding)bind(component, view, R.layout.items_booking_list);
  }
}
