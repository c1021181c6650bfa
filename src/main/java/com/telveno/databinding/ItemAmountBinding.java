/*
 * Holds the six TextViews of R.layout.item_amount, which form three pairs by name, each a text
 * view and its matching value view. Access goes through the static inflate and bind methods. Those
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that call ViewDataBinding with this layout id. The protected constructor stores the
 * views in final public fields, and the root view itself is not one of them.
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

public abstract class ItemAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashPayment;

  @NonNull
  public final TextView cashPaymentValue;

  @NonNull
  public final TextView onlineTxt;

  @NonNull
  public final TextView onlineTxtValue;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountValue;

  protected ItemAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashPayment, TextView cashPaymentValue, TextView onlineTxt, TextView onlineTxtValue,
      TextView totalAmount, TextView totalAmountValue) {
    // The six views arrive in alphabetical field order, and the subclass must follow that order
    // when it picks slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPayment = cashPayment;
    this.cashPaymentValue = cashPaymentValue;
    this.onlineTxt = onlineTxt;
    this.onlineTxtValue = onlineTxtValue;
    this.totalAmount = totalAmount;
    this.totalAmountValue = totalAmountValue;
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmountBinding>inflateInternal(inflater, R.layout.item_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned binding's root to a container.
    return ViewDataBinding.<ItemAmountBinding>inflateInternal(inflater, R.layout.item_amount, null, false, component);
  }

  public static ItemAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_amount, using the layout id to select the binding
    // class.
    return (ItemAmountBinding)bind(component, view, R.layout.item_amount);
  }
}
