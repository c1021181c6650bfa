/*
 * Exposes the day and month views of the item_top_calender layout: two text views for each, plus
 * the RelativeLayouts dayRl and monthRl. Inflation and binding follow one path: each overload
 * reaches ViewDataBinding with R.layout.item_top_calender. The protected constructor then stores
 * the six views it is given, and they are read straight from the public fields.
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

public abstract class ItemTopCalenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView day1;

  @NonNull
  public final RelativeLayout dayRl;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView monthName1;

  @NonNull
  public final RelativeLayout monthRl;

  protected ItemTopCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, TextView day1, RelativeLayout dayRl, TextView monthName, TextView monthName1,
      RelativeLayout monthRl) {
    // The six view arguments must come in the declared order; the four TextViews share one type,
    // so a swap would compile and store a view under the wrong name.
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.day1 = day1;
    this.dayRl = dayRl;
    this.monthName = monthName;
    this.monthName1 = monthName1;
    this.monthRl = monthRl;
  }

  @NonNull
  public static ItemTopCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_top_calender here and in bind ties this class to that one layout.
    return ViewDataBinding.<ItemTopCalenderBinding>inflateInternal(inflater, R.layout.item_top_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are applied only
    // once a container adds it.
    return ViewDataBinding.<ItemTopCalenderBinding>inflateInternal(inflater, R.layout.item_top_calender, null, false, component);
  }

  public static ItemTopCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from item_top_calender; the cast to this class depends on it.
    return (ItemTopCalenderBinding)bind(component, view, R.layout.item_top_calender);
  }
}
