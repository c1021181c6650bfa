/*
 * Declares the sixteen views of R.layout.slot_item as final public fields, along with the static
 * factories that produce a binding for them. The inflate overloads create a new view tree from the
 * layout, with or without a parent, while bind wraps a tree that was already inflated. The forms
 * without a component argument pass DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated forms, which call ViewDataBinding directly.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telveno.R;

/**
 * Views of R.layout.slot_item, one slot row of the create-field step three: down payment, common
 * price, duration, date and time pickers, and the per-day pager with its tabs.
 */
public abstract class SlotItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteSlot;

  @NonNull
  public final EditText etComPrice;

  @NonNull
  public final EditText etDownpayment;

  @NonNull
  public final TabLayout pageStrip1;

  @NonNull
  public final RelativeLayout rvEndDate;

  @NonNull
  public final RelativeLayout rvEndTime;

  @NonNull
  public final RelativeLayout rvStartDate;

  @NonNull
  public final RelativeLayout rvStartTime;

  @NonNull
  public final Spinner spSlots;

  @NonNull
  public final SwitchCompat swAmount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run in alphabetical order of field name, not layout order. Many share a type, such
   * as four RelativeLayouts and six TextViews, so a subclass passing them out of order still
   * compiles but assigns the wrong views to the fields.
   */
  protected SlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteSlot, EditText etComPrice, EditText etDownpayment, TabLayout pageStrip1,
      RelativeLayout rvEndDate, RelativeLayout rvEndTime, RelativeLayout rvStartDate,
      RelativeLayout rvStartTime, Spinner spSlots, SwitchCompat swAmount, TextView tvEndDate,
      TextView tvEndTime, TextView tvStartDate, TextView tvStartTime, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSlot = deleteSlot;
    this.etComPrice = etComPrice;
    this.etDownpayment = etDownpayment;
    this.pageStrip1 = pageStrip1;
    this.rvEndDate = rvEndDate;
    this.rvEndTime = rvEndTime;
    this.rvStartDate = rvStartDate;
    this.rvStartTime = rvStartTime;
    this.spSlots = spSlots;
    this.swAmount = swAmount;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up here so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root may still supply
    // layout parameters.
    return ViewDataBinding.<SlotItemBinding>inflateInternal(inflater, R.layout.slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the tree is created detached, and its root lacks
    // parent-derived layout parameters.
    return ViewDataBinding.<SlotItemBinding>inflateInternal(inflater, R.layout.slot_item, null, false, component);
  }

  public static SlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.slot_item from view, then narrows it to SlotItemBinding.
    return (SlotItemBinding)bind(component, view, R.layout.slot_item);
  }
}
