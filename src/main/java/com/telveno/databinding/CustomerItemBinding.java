/*
 * Exposes twelve views of customer_item: two RelativeLayout groups, two images and eight texts.
 * The inflate and bind overloads are keyed to R.layout.customer_item. The shorter overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which cast the library
 * result to this type.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class CustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView fieldTime;

  @NonNull
  public final ImageView ivUserc;

  @NonNull
  public final ImageView ivUsercP;

  /**
   * The name matches R.id.paymemnt in the subclass's id table, so the two must change together.
   */
  @NonNull
  public final TextView paymemnt;

  /**
   * This class never changes visibility; both groups are bound in every instance.
   */
  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final TextView tnNumberc;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvNamec;

  @NonNull
  public final TextView tvNamecP;

  /**
   * Parameters follow alphabetical field order; the subclass maps layout slots onto them, for
   * example fieldName from slot 10.
   */
  protected CustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fieldName, TextView fieldTime, ImageView ivUserc, ImageView ivUsercP,
      TextView paymemnt, RelativeLayout rlCustomer, RelativeLayout rlPayment, TextView tnNumberc,
      TextView tvAmount, TextView tvCall, TextView tvNamec, TextView tvNamecP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldName = fieldName;
    this.fieldTime = fieldTime;
    this.ivUserc = ivUserc;
    this.ivUsercP = ivUsercP;
    this.paymemnt = paymemnt;
    this.rlCustomer = rlCustomer;
    this.rlPayment = rlPayment;
    this.tnNumberc = tnNumberc;
    this.tvAmount = tvAmount;
    this.tvCall = tvCall;
    this.tvNamec = tvNamec;
    this.tvNamecP = tvNamecP;
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is added at
    // once.
    return ViewDataBinding.<CustomerItemBinding>inflateInternal(inflater, R.layout.customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<CustomerItemBinding>inflateInternal(inflater, R.layout.customer_item, null, false, component);
  }

  public static CustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a customer_item layout for the cast to hold.
    return (CustomerItemBinding)bind(component, view, R.layout.customer_item);
  }
}
