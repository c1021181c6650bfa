/*
 * Gives typed, public handles to the views of the activity_craetepromotion layout: a FrameLayout,
 * two ImageViews, a Toolbar, five TextViews and one plain View. The inflate overloads build a new
 * tree from R.layout.activity_craetepromotion, and the bind overloads wrap an existing one. Each
 * overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so every path ends in a ViewDataBinding helper that
 * returns the binding for this layout.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class ActivityCraetepromotionBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and set once in the constructor, in character-code name order.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vOne;

  /**
   * The five TextView parameters are adjacent, so the caller's argument order must match this list
   * exactly, or the fields point at the wrong views.
   */
  protected ActivityCraetepromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView ivStepOne, ImageView ivStepTwo, Toolbar toolbar,
      TextView tvCancel, TextView tvNext, TextView tvStepOne, TextView tvStepTwo, TextView tvTitle,
      View vOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivStepOne = ivStepOne;
    this.ivStepTwo = ivStepTwo;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
    this.tvTitle = tvTitle;
    this.vOne = vOne;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when it is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityCraetepromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCraetepromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCraetepromotionBinding>inflateInternal(inflater, R.layout.activity_craetepromotion, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityCraetepromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCraetepromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCraetepromotionBinding>inflateInternal(inflater, R.layout.activity_craetepromotion, null, false, component);
  }

  public static ActivityCraetepromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view whose tree was inflated from R.layout.activity_craetepromotion.
   */
  @Deprecated
  public static ActivityCraetepromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCraetepromotionBinding)bind(component, view, R.layout.activity_craetepromotion);
  }
}
