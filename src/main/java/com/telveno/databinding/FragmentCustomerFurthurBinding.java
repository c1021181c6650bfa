/*
 * Typed handle on R.layout.fragment_customer_furthur, exposing eleven views as final fields that
 * the constructor sets once. Inflation goes through inflateInternal with this layout id, and bind
 * wraps an already inflated view; both use DataBindingUtil's default component when none is given.
 * The implementation class picks each view out of its mapped slots and passes them in the
 * constructor's parameter order.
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

public abstract class FragmentCustomerFurthurBinding extends ViewDataBinding {
  /**
   * A LinearLayout distinct from the root; the implementation maps it to slot 3.
   */
  @NonNull
  public final LinearLayout dateSelct;

  @NonNull
  public final EditText etSearch;

  /**
   * fromMonth, fromYear, toMonth and toYear are four separate TextViews, held in slots 4 to 7 of
   * the implementation.
   */
  @NonNull
  public final TextView fromMonth;

  @NonNull
  public final TextView fromYear;

  @NonNull
  public final TextView noData;

  /**
   * Two RecyclerViews share this layout: recycleView comes from slot 10 and recycleViewSearch from
   * slot 9.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final RelativeLayout rlCustomerItems;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView toMonth;

  @NonNull
  public final TextView toYear;

  /**
   * Parameters run in alphabetical field order, not slot order, so the subclass must cast each
   * slot into the matching position. Swapping two views of the same type, such as the two
   * RecyclerViews, still compiles but binds the wrong view.
   */
  protected FragmentCustomerFurthurBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateSelct, EditText etSearch, TextView fromMonth,
      TextView fromYear, TextView noData, RecyclerView recycleView, RecyclerView recycleViewSearch,
      RelativeLayout rlCustomerItems, SwipeRefreshLayout swipe, TextView toMonth, TextView toYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelct = dateSelct;
    this.etSearch = etSearch;
    this.fromMonth = fromMonth;
    this.fromYear = fromYear;
    this.noData = noData;
    this.recycleView = recycleView;
    this.recycleViewSearch = recycleViewSearch;
    this.rlCustomerItems = rlCustomerItems;
    this.swipe = swipe;
    this.toMonth = toMonth;
    this.toYear = toYear;
  }

  @NonNull
  public static FragmentCustomerFurthurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFurthurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerFurthurBinding>inflateInternal(inflater, R.layout.fragment_customer_furthur, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerFurthurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFurthurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerFurthurBinding>inflateInternal(inflater, R.layout.fragment_customer_furthur, null, false, component);
  }

  public static FragmentCustomerFurthurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerFurthurBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_customer_furthur.
    return (FragmentCustomerFurthurBinding)bind(component, view, R.layout.fragment_customer_furthur);
  }
}
