/*
 * Holds the decline-request dialog's close icon, root layout and three text views, and creates
 * bindings for the dialog_decline_request layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call the
 * ViewDataBinding base with the layout id and cast its result to this type. inflate builds a fresh
 * view tree, while bind wraps a tree that already exists. The fields are final, so each binding
 * keeps the same views for its whole life.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class DialogDeclineRequestBinding extends ViewDataBinding {

  @NonNull()
  public final ImageView ivCross;

  @NonNull()
  public final LinearLayout llRefund;

  @NonNull()
  public final TextView tvAddRemark;

  @NonNull()
  public final TextView tvNoJustDecline;

  @NonNull()
  public final TextView tvSubmit;

  /**
   * Keeps the five views passed by a subclass; llRefund is the layout's root view.
   * _localFieldCount goes straight to the base.
   */
  protected DialogDeclineRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, LinearLayout llRefund, TextView tvAddRemark, TextView tvNoJustDecline,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.llRefund = llRefund;
    this.tvAddRemark = tvAddRemark;
    this.tvNoJustDecline = tvNoJustDecline;
    this.tvSubmit = tvSubmit;
  }

  @NonNull()
  public static DialogDeclineRequestBinding inflate(@NonNull() LayoutInflater inflater) {
    // Forwards with the default component, giving an unattached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogDeclineRequestBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // The null parent and false attachToRoot mean the caller decides where the root view goes. The
    // cast holds only if the base maps this layout id to this class.
    return (DialogDeclineRequestBinding)inflateInternal(inflater, R.layout.dialog_decline_request, null, false, component);
  }

  @NonNull()
  public static DialogDeclineRequestBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogDeclineRequestBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // With attachToRoot true and a non-null root, the inflated views join root right away.
    return (DialogDeclineRequestBinding)inflateInternal(inflater, R.layout.dialog_decline_request, root, attachToRoot, component);
  }

  public static DialogDeclineRequestBinding bind(@NonNull() View view) {
    // Wraps existing views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogDeclineRequestBinding bind(@NonNull() View view,
      @Nullable() Object component) {
    // view should come from dialog_decline_request, since the layout id decides which binding the
    // base creates.
    return (DialogDeclineRequestBinding)bind(component, view, R.layout.dialog_decline_request);
  }
}
