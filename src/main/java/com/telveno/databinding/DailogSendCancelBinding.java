/*
 * Gives typed access to the two check boxes, the radio group and the text view of the
 * dailog_send_cancel layout. It builds those references either by inflating that layout or by
 * attaching to a view already inflated from it. Every public factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dailog_send_cancel. The
 * overloads that take no component argument fill it in with DataBindingUtil.getDefaultComponent().
 * The subclass supplies the actual view objects through the protected constructor.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class DailogSendCancelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rbCancel;

  @NonNull
  public final CheckBox rbRefund;

  @NonNull
  public final RadioGroup rgRefund;

  @NonNull
  public final TextView sendRecipt;

  /**
   * Stores the views the subclass found. The parameters follow alphabetical field-name order, so
   * callers must pass them in that order rather than by position in the layout.
   */
  protected DailogSendCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rbCancel, CheckBox rbRefund, RadioGroup rgRefund, TextView sendRecipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCancel = rbCancel;
    this.rbRefund = rbRefund;
    this.rgRefund = rgRefund;
    this.sendRecipt = sendRecipt;
  }

  @NonNull
  public static DailogSendCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogSendCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogSendCancelBinding>inflateInternal(inflater, R.layout.dailog_send_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DailogSendCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogSendCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left detached, and
    // layout attributes that need a parent are not applied to it.
    return ViewDataBinding.<DailogSendCancelBinding>inflateInternal(inflater, R.layout.dailog_send_cancel, null, false, component);
  }

  public static DailogSendCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogSendCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailogSendCancelBinding)bind(component, view, R.layout.dailog_send_cancel);
  }
}
