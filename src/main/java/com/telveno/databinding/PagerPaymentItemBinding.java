/*
 * Typed binding for the pager_payment_item layout. It holds that layout's LinearLayout and
 * TextView as fields and offers static factories that either inflate the layout or wrap a view
 * tree already inflated from it. Every factory hands off to the androidx data binding library,
 * which builds the concrete binding and passes the found views into the protected constructor.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class PagerPaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView name;

  protected PagerPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, TextView name) {
    // The views are assigned once here and stay fixed for the life of the binding, so callers can
    // read the public fields without re-finding views.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.name = name;
  }

  @NonNull
  public static PagerPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the inflated view is returned unattached but
    // still receives layout params generated by root.
    return ViewDataBinding.<PagerPaymentItemBinding>inflateInternal(inflater, R.layout.pager_payment_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagerPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerPaymentItemBinding>inflateInternal(inflater, R.layout.pager_payment_item, null, false, component);
  }

  public static PagerPaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pager_payment_item tree.
    return (PagerPaymentItemBinding)bind(component, view, R.layout.pager_payment_item);
  }
}
