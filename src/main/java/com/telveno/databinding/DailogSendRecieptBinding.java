/*
 * Exposes the linear layout, the yes and no check boxes and the text view of dailog_send_reciept
 * as final fields. Static factories either inflate R.layout.dailog_send_reciept or attach to a
 * view already inflated from it. The inflate overloads that take a component, and the two-argument
 * bind, do the work. The shorter forms add DataBindingUtil.getDefaultComponent() and forward to
 * them. The casts on the results rely on inflateInternal and bind returning a binding of this type
 * for that layout id.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Holds the views of dailog_send_reciept; llRefund is the root.
 */
public abstract class DailogSendRecieptBinding extends ViewDataBinding {

  @NonNull()
  public final LinearLayout llRefund;

  @NonNull()
  public final CheckBox rbNO;

  @NonNull()
  public final CheckBox rbYes;

  @NonNull()
  public final TextView sendRecipt;

  /**
   * The parameters are in alphabetical field order, not layout order.
   */
  protected DailogSendRecieptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRefund, CheckBox rbNO, CheckBox rbYes, TextView sendRecipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRefund = llRefund;
    this.rbNO = rbNO;
    this.rbYes = rbYes;
    this.sendRecipt = sendRecipt;
  }

  @NonNull()
  public static DailogSendRecieptBinding inflate(@NonNull() LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DailogSendRecieptBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    return (DailogSendRecieptBinding)inflateInternal(inflater, R.layout.dailog_send_reciept, null, false, component);
  }

  @NonNull()
  public static DailogSendRecieptBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing a non-null root with attachToRoot false lets the
    // parent's layout params apply while the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DailogSendRecieptBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    return (DailogSendRecieptBinding)inflateInternal(inflater, R.layout.dailog_send_reciept, root, attachToRoot, component);
  }

  public static DailogSendRecieptBinding bind(@NonNull() View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DailogSendRecieptBinding bind(@NonNull() View view, @Nullable() Object component) {
    return (DailogSendRecieptBinding)bind(component, view, R.layout.dailog_send_reciept);
  }
}
