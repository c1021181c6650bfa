/*
 * Typed binding for pager_upcoming_item that holds nineteen views as final fields: two Buttons,
 * two LinearLayouts, one ImageView and fourteen TextViews. Callers obtain it through inflate,
 * which builds the view tree, or bind, which wraps a tree already inflated from this layout. In
 * both cases the data binding library creates the concrete subclass, which resolves each view by
 * id and passes it to the protected constructor in a fixed positional order.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class PagerUpcomingItemBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  /**
   * This LinearLayout is not the layout's root; the root is a separate RelativeLayout held by the
   * concrete subclass.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView btAcceptPayment;

  /**
   * Typed as TextView despite the prefix, as is btAcceptPayment, so only TextView methods are
   * available on them.
   */
  @NonNull
  public final TextView btupcoming;

  @NonNull
  public final Button decline;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView mode;

  @NonNull
  public final LinearLayout pendinglayout;

  @NonNull
  public final TextView tnNumber;

  @NonNull
  public final TextView tvBookingAmount;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvDownPayments;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvRemaingAmount;

  @NonNull
  public final TextView tvRemainingPayment;

  @NonNull
  public final TextView tvremaing;

  protected PagerUpcomingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, LinearLayout activityMain, TextView btAcceptPayment, TextView btupcoming,
      Button decline, ImageView ivUser, TextView mode, LinearLayout pendinglayout,
      TextView tnNumber, TextView tvBookingAmount, TextView tvCall, TextView tvDateTime,
      TextView tvDownPayment, TextView tvDownPayments, TextView tvName, TextView tvPaid,
      TextView tvRemaingAmount, TextView tvRemainingPayment, TextView tvremaing) {
    // The arguments are positional, and fourteen of them share the TextView type. Swapping two of
    // them compiles fine but wires the wrong view to a field, so the argument order must match the
    // subclass's call exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.activityMain = activityMain;
    this.btAcceptPayment = btAcceptPayment;
    this.btupcoming = btupcoming;
    this.decline = decline;
    this.ivUser = ivUser;
    this.mode = mode;
    this.pendinglayout = pendinglayout;
    this.tnNumber = tnNumber;
    this.tvBookingAmount = tvBookingAmount;
    this.tvCall = tvCall;
    this.tvDateTime = tvDateTime;
    this.tvDownPayment = tvDownPayment;
    this.tvDownPayments = tvDownPayments;
    this.tvName = tvName;
    this.tvPaid = tvPaid;
    this.tvRemaingAmount = tvRemaingAmount;
    this.tvRemainingPayment = tvRemainingPayment;
    this.tvremaing = tvremaing;
  }

  @NonNull
  public static PagerUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null; the four-argument overload performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pager_upcoming_item. With attachToRoot false, the row is returned
    // unattached but with layout params from root.
    return ViewDataBinding.<PagerUpcomingItemBinding>inflateInternal(inflater, R.layout.pager_upcoming_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagerUpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row's root layout_ attributes are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<PagerUpcomingItemBinding>inflateInternal(inflater, R.layout.pager_upcoming_item, null, false, component);
  }

  public static PagerUpcomingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerUpcomingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a pager_upcoming_item tree.
    return (PagerUpcomingItemBinding)bind(component, view, R.layout.pager_upcoming_item);
  }
}
