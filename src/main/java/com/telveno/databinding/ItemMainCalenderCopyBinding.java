/*
 * Gives typed access to the views of the item_main_calender_copy layout: a RelativeLayout named
 * main and a TextView named monthName. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each with
 * this same layout id. However the binding is made, its views arrive through the protected
 * constructor, and callers then read the public final fields instead of looking views up by id.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class ItemMainCalenderCopyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView monthName;

  protected ItemMainCalenderCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout main, TextView monthName) {
    // The base class keeps the binding component, the root view and the number of observed local
    // fields; the view references are stored only after it has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.monthName = monthName;
  }

  @NonNull
  public static ItemMainCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component so callers need not pass one; root
    // may be null, and then there is no parent for attachToRoot to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainCalenderCopyBinding>inflateInternal(inflater, R.layout.item_main_calender_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainCalenderCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not in any hierarchy, and its
    // layout params are not resolved against a container until the caller adds it.
    return ViewDataBinding.<ItemMainCalenderCopyBinding>inflateInternal(inflater, R.layout.item_main_calender_copy, null, false, component);
  }

  public static ItemMainCalenderCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainCalenderCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_main_calender_copy, the layout id passed
    // alongside it.
    return (ItemMainCalenderCopyBinding)bind(component, view, R.layout.item_main_calender_copy);
  }
}
