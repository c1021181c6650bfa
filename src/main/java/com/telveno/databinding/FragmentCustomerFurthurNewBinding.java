/*
 * Typed handle on R.layout.fragment_customer_furthur_new with seven final view fields. They have
 * the same names and types as the fragment_customer_furthur binding, without its four month and
 * year TextViews. The inflate and bind overloads resolve to inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is passed. The implementation
 * class fills the fields from its mapped slots.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telveno.R;

public abstract class FragmentCustomerFurthurNewBinding extends ViewDataBinding {
  /**
   * Held in slot 3 of the implementation; etSearch is slot 2 and rlCustomerItems is slot 1.
   */
  @NonNull
  public final LinearLayout dateSelct;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView noData;

  /**
   * recycleView comes from slot 6 and recycleViewSearch from slot 5, so the two RecyclerViews
   * differ only by slot.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final RelativeLayout rlCustomerItems;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Parameters are again in alphabetical order, so the subclass passes slots 3, 2, 7, 6, 5, 1 and
   * 4 in that order.
   */
  protected FragmentCustomerFurthurNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateSelct, EditText etSearch, TextView noData,
      RecyclerView recycleView, RecyclerView recycleViewSearch, RelativeLayout rlCustomerItems,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelct = dateSelct;
    this.etSearch = etSearch;
    this.noData = noData;
    this.recycleView = recycleView;
    this.recycleViewSearch = recycleViewSearch;
    this.rlCustomerItems = rlCustomerItems;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentCustomerFurthurNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFurthurNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentCustomerFurthurNewBinding>inflateInternal(inflater, R.layout.fragment_customer_furthur_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerFurthurNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFurthurNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerFurthurNewBinding>inflateInternal(inflater, R.layout.fragment_customer_furthur_new, null, false, component);
  }

  public static FragmentCustomerFurthurNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerFurthurNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_customer_furthur_new.
    return (FragmentCustomerFurthurNewBinding)bind(component, view, R.layout.fragment_customer_furthur_new);
  }
}
