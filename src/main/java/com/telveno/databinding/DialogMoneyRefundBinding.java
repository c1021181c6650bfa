/*
 * Holds the money-refund dialog's views: the root layout, a radio group with yes and no buttons,
 * and a cancel text view. It creates bindings for the dialog_money_refund layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those give the layout id to the ViewDataBinding base and cast the result to this
 * type. inflate builds the views, and bind wraps a tree already inflated.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class DialogMoneyRefundBinding extends ViewDataBinding {

  @NonNull()
  public final TextView cancelB;

  @NonNull()
  public final LinearLayout llRefund;

  @NonNull()
  public final RadioButton rbNO;

  @NonNull()
  public final RadioButton rbYes;

  @NonNull()
  public final RadioGroup rgRefund;

  /**
   * Stores the five views a subclass has resolved. The root layout arrives as llRefund, and
   * _localFieldCount is forwarded unchanged.
   */
  protected DialogMoneyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelB, LinearLayout llRefund, RadioButton rbNO, RadioButton rbYes,
      RadioGroup rgRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelB = cancelB;
    this.llRefund = llRefund;
    this.rbNO = rbNO;
    this.rbYes = rbYes;
    this.rgRefund = rgRefund;
  }

  @NonNull()
  public static DialogMoneyRefundBinding inflate(@NonNull() LayoutInflater inflater) {
    // Delegates with the default component, so the new tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogMoneyRefundBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // No parent and attachToRoot false leave the root detached. The cast depends on the base
    // building this class for this layout id.
    return (DialogMoneyRefundBinding)inflateInternal(inflater, R.layout.dialog_money_refund, null, false, component);
  }

  @NonNull()
  public static DialogMoneyRefundBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogMoneyRefundBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root.
    return (DialogMoneyRefundBinding)inflateInternal(inflater, R.layout.dialog_money_refund, root, attachToRoot, component);
  }

  public static DialogMoneyRefundBinding bind(@NonNull() View view) {
    // Wraps existing views, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogMoneyRefundBinding bind(@NonNull() View view, @Nullable() Object component) {
    // view must come from dialog_money_refund, since that id selects the binding the base returns.
    return (DialogMoneyRefundBinding)bind(component, view, R.layout.dialog_money_refund);
  }
}
