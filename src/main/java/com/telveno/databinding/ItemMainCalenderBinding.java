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

/**
 * Holds the eight views of R.layout.item_main_calender. ItemMainCalenderBindingImpl is the
 * concrete form, built by DataBindingUtil on inflate or bind.
 */
public abstract class ItemMainCalenderBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so each id must exist in every variant of the layout.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout dayRl;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView greenLayout;

  @NonNull
  public final ImageView greyLayout;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageView redLayout;

  @NonNull
  public final View view;

  protected ItemMainCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, RelativeLayout dayRl, LinearLayout emptyView, ImageView greenLayout,
      ImageView greyLayout, TextView monthName, ImageView redLayout, View view) {
    // Parameters arrive in this declaration order. The subclass passes them from mapped slots that
    // follow a different order.
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dayRl = dayRl;
    this.emptyView = emptyView;
    this.greenLayout = greenLayout;
    this.greyLayout = greyLayout;
    this.monthName = monthName;
    this.redLayout = redLayout;
    this.view = view;
  }

  /**
   * attachToRoot true adds the inflated root to root. False keeps it detached but resolves layout
   * params against root.
   */
  @NonNull
  public static ItemMainCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid
   * the deprecation warning.
   */
  @NonNull
  @Deprecated
  public static ItemMainCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainCalenderBinding>inflateInternal(inflater, R.layout.item_main_calender, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_* attributes on the root element are ignored.
   */
  @NonNull
  public static ItemMainCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater)} to avoid
   * the deprecation warning.
   */
  @NonNull
  @Deprecated
  public static ItemMainCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainCalenderBinding>inflateInternal(inflater, R.layout.item_main_calender, null, false, component);
  }

  /**
   * view must be the root of an inflated item_main_calender layout.
   */
  public static ItemMainCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemMainCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainCalenderBinding)bind(component, view, R.layout.item_main_calender);
  }
}
