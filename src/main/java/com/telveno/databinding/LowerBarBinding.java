/*
 * Holds the views of the lower_bar layout: five image views and two plain views. The inflate
 * overloads create the layout from R.layout.lower_bar, and bind attaches to an existing view. The
 * overloads without a component argument use DataBindingUtil's default component. The root of the
 * layout gets no public field here, so callers reach it through getRoot().
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Abstract holder of view references; LowerBarBindingImpl supplies the constructor arguments and
 * the rebind state.
 */
public abstract class LowerBarBinding extends ViewDataBinding {
  /**
   * circle and vcircle are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final ImageView ivBookings;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final View vcircle;

  /**
   * Stores each argument in the field of the same name; the order of the parameters matches the
   * order of the fields.
   */
  protected LowerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle, ImageView ivBookings, ImageView ivNotifications, ImageView ivPayment,
      ImageView ivPeople, ImageView ivPromotion, View vcircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.ivBookings = ivBookings;
    this.ivNotifications = ivNotifications;
    this.ivPayment = ivPayment;
    this.ivPeople = ivPeople;
    this.ivPromotion = ivPromotion;
    this.vcircle = vcircle;
  }

  @NonNull
  public static LowerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The bar is added to root only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LowerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LowerBarBinding>inflateInternal(inflater, R.layout.lower_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LowerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached and has no parent for layout parameters.
    return ViewDataBinding.<LowerBarBinding>inflateInternal(inflater, R.layout.lower_bar, null, false, component);
  }

  public static LowerBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LowerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for the lower_bar view.
    return (LowerBarBinding)bind(component, view, R.layout.lower_bar);
  }
}
