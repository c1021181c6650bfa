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
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

/**
 * Holds the views of R.layout.item_left_calender_copy, including a nested RecyclerView.
 * DataBindingUtil creates the concrete subclass on inflate or bind.
 */
public abstract class ItemLeftCalenderCopyBinding extends ViewDataBinding {
  /**
   * All four views are final and non-null, so each id must be present in every variant of the
   * layout.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout dayRl;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final RecyclerView rvList;

  protected ItemLeftCalenderCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, RelativeLayout dayRl, TextView monthName, RecyclerView rvList) {
    // _localFieldCount sizes the observable-field listener slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dayRl = dayRl;
    this.monthName = monthName;
    this.rvList = rvList;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only resolves
   * layout params.
   */
  @NonNull
  public static ItemLeftCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemLeftCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCalenderCopyBinding>inflateInternal(inflater, R.layout.item_left_calender_copy, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout_* attributes on the root element are not applied.
   */
  @NonNull
  public static ItemLeftCalenderCopyBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemLeftCalenderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCalenderCopyBinding>inflateInternal(inflater, R.layout.item_left_calender_copy, null, false, component);
  }

  /**
   * view must be the root of an inflated item_left_calender_copy layout.
   */
  public static ItemLeftCalenderCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemLeftCalenderCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeftCalenderCopyBinding)bind(component, view, R.layout.item_left_calender_copy);
  }
}
