/*
 * Typed binding for pager_pending_item that exposes two LinearLayouts, a Button and two TextViews
 * as final fields. Callers use inflate to create the view tree, or bind to wrap a tree already
 * inflated from the same layout. Both paths go through the data binding library, which creates a
 * concrete subclass and hands the located views to the constructor below.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class PagerPendingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btupcoming;

  @NonNull
  public final LinearLayout pendinglayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPayRem;

  protected PagerPendingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, Button btupcoming, LinearLayout pendinglayout, TextView tvCall,
      TextView tvPayRem) {
    // _localFieldCount is the number of observable fields the binding watches. The base class
    // sizes its listener slots from it, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.btupcoming = btupcoming;
    this.pendinglayout = pendinglayout;
    this.tvCall = tvCall;
    this.tvPayRem = tvPayRem;
  }

  @NonNull
  public static PagerPendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null; the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the layout's root element gets params from root
    // but is not added to it.
    return ViewDataBinding.<PagerPendingItemBinding>inflateInternal(inflater, R.layout.pager_pending_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagerPendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not turned into layout
    // params until the caller adds the view to a parent.
    return ViewDataBinding.<PagerPendingItemBinding>inflateInternal(inflater, R.layout.pager_pending_item, null, false, component);
  }

  public static PagerPendingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerPendingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a pager_pending_item tree; any other layout
    // yields a different binding type or none.
    return (PagerPendingItemBinding)bind(component, view, R.layout.pager_pending_item);
  }
}
