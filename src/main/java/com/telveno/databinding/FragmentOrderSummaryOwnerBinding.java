/*
 * Gives typed access to the views of the fragment_order_summary_owner layout and provides static
 * factories that either inflate that layout or wrap a view that already holds it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_order_summary_owner, and
 * every bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one. The class is
 * abstract, so these factories return a concrete subclass. That subclass looks up each view and
 * passes it to the protected constructor, which assigns the final fields once.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class FragmentOrderSummaryOwnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApplyPromo;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCashCollect;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llPromoCode;

  @NonNull
  public final RadioButton rbDownAmt;

  @NonNull
  public final RadioButton rbFullAmt;

  @NonNull
  public final RadioButton rbOnSiteAmt;

  @NonNull
  public final TextView remainingAmount;

  @NonNull
  public final RadioGroup rgTypeAmt;

  @NonNull
  public final LinearLayout rlOrder;

  @NonNull
  public final Toolbar toolbarOrder;

  @NonNull
  public final TextView tvBookAmt;

  @NonNull
  public final TextView tvBookAmtValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvDwnPmt;

  @NonNull
  public final TextView tvDwnPmtStmt;

  @NonNull
  public final TextView tvDwnPmtValue;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerNumber;

  @NonNull
  public final TextView tvPromoApplied;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvstadiumName;

  /**
   * Receives the views in this fixed order, and a subclass must pass them argument for argument in
   * the same order. Many neighbouring parameters share a type (three RadioButtons, two EditTexts,
   * a long run of TextViews), so swapping two of them still compiles but puts a view in the wrong
   * field.
   */
  protected FragmentOrderSummaryOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApplyPromo, Button btnConfirm, EditText etCashCollect,
      EditText etPromoCode, ImageView ivUser, LinearLayout llPromoCode, RadioButton rbDownAmt,
      RadioButton rbFullAmt, RadioButton rbOnSiteAmt, TextView remainingAmount,
      RadioGroup rgTypeAmt, LinearLayout rlOrder, Toolbar toolbarOrder, TextView tvBookAmt,
      TextView tvBookAmtValue, TextView tvDate, TextView tvDateValue, TextView tvDuration,
      TextView tvDurationValue, TextView tvDwnPmt, TextView tvDwnPmtStmt, TextView tvDwnPmtValue,
      TextView tvPlayerName, TextView tvPlayerNumber, TextView tvPromoApplied, TextView tvStadium,
      TextView tvTime, TextView tvTimeValue, TextView tvstadiumName) {
    // Hands the component, root view and local field count to ViewDataBinding, which keeps them
    // for its rebinding logic; only then are the view fields filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromo = btnApplyPromo;
    this.btnConfirm = btnConfirm;
    this.etCashCollect = etCashCollect;
    this.etPromoCode = etPromoCode;
    this.ivUser = ivUser;
    this.llPromoCode = llPromoCode;
    this.rbDownAmt = rbDownAmt;
    this.rbFullAmt = rbFullAmt;
    this.rbOnSiteAmt = rbOnSiteAmt;
    this.remainingAmount = remainingAmount;
    this.rgTypeAmt = rgTypeAmt;
    this.rlOrder = rlOrder;
    this.toolbarOrder = toolbarOrder;
    this.tvBookAmt = tvBookAmt;
    this.tvBookAmtValue = tvBookAmtValue;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvDwnPmt = tvDwnPmt;
    this.tvDwnPmtStmt = tvDwnPmtStmt;
    this.tvDwnPmtValue = tvDwnPmtValue;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNumber = tvPlayerNumber;
    this.tvPromoApplied = tvPromoApplied;
    this.tvStadium = tvStadium;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvstadiumName = tvstadiumName;
  }

  /**
   * Inflates the layout with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters and the caller must add the returned root to the hierarchy.
   */
  @NonNull
  public static FragmentOrderSummaryOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the layout id, creates the binding for
   * it and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderSummaryOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSummaryOwnerBinding>inflateInternal(inflater, R.layout.fragment_order_summary_owner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the component overload below uses a null root and attachToRoot
   * false, so the returned root view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentOrderSummaryOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSummaryOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSummaryOwnerBinding>inflateInternal(inflater, R.layout.fragment_order_summary_owner, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentOrderSummaryOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSummaryOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentOrderSummaryOwnerBinding)bind(component, view, R.layout.fragment_order_summary_owner);
  }
}
