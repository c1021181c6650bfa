/*
 * Typed binding for pager_upcoming_payment_item that holds a TextView and a RecyclerView as final
 * fields. inflate creates the view tree from that layout and bind wraps a tree already inflated
 * from it. Both paths go through the data binding library, which builds a concrete subclass and
 * passes the two located views into the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

public abstract class PagerUpcomingPaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvList;

  protected PagerUpcomingPaymentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noData, RecyclerView rvList) {
    // _localFieldCount sizes the base class's table of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // noData and rvList are fixed here. Callers may toggle their visibility, but the views
    // themselves cannot change.
    this.noData = noData;
    this.rvList = rvList;
  }

  @NonNull
  public static PagerUpcomingPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerUpcomingPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view gets root's layout params but is not
    // added to root.
    return ViewDataBinding.<PagerUpcomingPaymentItemBinding>inflateInternal(inflater, R.layout.pager_upcoming_payment_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagerUpcomingPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerUpcomingPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's root layout_ attributes are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<PagerUpcomingPaymentItemBinding>inflateInternal(inflater, R.layout.pager_upcoming_payment_item, null, false, component);
  }

  public static PagerUpcomingPaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerUpcomingPaymentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a pager_upcoming_payment_item tree.
    return (PagerUpcomingPaymentItemBinding)bind(component, view, R.layout.pager_upcoming_payment_item);
  }
}
