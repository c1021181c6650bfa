/*
 * Typed binding for payment_item that exposes eleven views as final fields: a LinearLayout, two
 * RelativeLayouts, two ImageViews and six TextViews. The concrete subclass finds them by id and
 * passes them to the protected constructor in alphabetical parameter order. Callers reach it
 * through inflate, for a new tree, or bind, for a tree already inflated from payment_item; the
 * data binding library builds the binding in both cases.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class PaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView ivUser;

  /**
   * A separate ImageView from ivUser, with its own id. The same holds for tnNumberc and tvNamec
   * versus tnNumber and tvName.
   */
  @NonNull
  public final ImageView ivUserc;

  /**
   * rlCustomerItems and rlpaymentItems are distinct RelativeLayouts, each with its own id in the
   * layout.
   */
  @NonNull
  public final RelativeLayout rlCustomerItems;

  @NonNull
  public final RelativeLayout rlpaymentItems;

  @NonNull
  public final TextView tnNumber;

  @NonNull
  public final TextView tnNumberc;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamec;

  protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, ImageView ivUser, ImageView ivUserc,
      RelativeLayout rlCustomerItems, RelativeLayout rlpaymentItems, TextView tnNumber,
      TextView tnNumberc, TextView tvAmount, TextView tvCall, TextView tvName, TextView tvNamec) {
    // Six of the arguments are TextViews, so an order mismatch with the subclass's call would
    // still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.ivUser = ivUser;
    this.ivUserc = ivUserc;
    this.rlCustomerItems = rlCustomerItems;
    this.rlpaymentItems = rlpaymentItems;
    this.tnNumber = tnNumber;
    this.tnNumberc = tnNumberc;
    this.tvAmount = tvAmount;
    this.tvCall = tvCall;
    this.tvName = tvName;
    this.tvNamec = tvNamec;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.payment_item; with attachToRoot false the view gets root's layout params
    // but is not added to root.
    return ViewDataBinding.<PaymentItemBinding>inflateInternal(inflater, R.layout.payment_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes wait until the view is attached
    // elsewhere.
    return ViewDataBinding.<PaymentItemBinding>inflateInternal(inflater, R.layout.payment_item, null, false, component);
  }

  public static PaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a payment_item tree.
    return (PaymentItemBinding)bind(component, view, R.layout.payment_item);
  }
}
