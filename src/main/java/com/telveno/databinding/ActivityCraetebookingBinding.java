/*
 * Gives typed, public handles to the views of the activity_craetebooking layout: a FrameLayout,
 * four ImageViews, a Toolbar, seven TextViews and three plain Views. The inflate overloads build a
 * new tree from R.layout.activity_craetebooking, and the bind overloads wrap an existing one. Each
 * overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and both routes end in a ViewDataBinding helper that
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

public abstract class ActivityCraetebookingBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, in the same character-code name
   * order as the constructor parameters.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivStepFour;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  /**
   * The parameter order must match the arguments that ActivityCraetebookingBindingImpl passes.
   * Seven TextView parameters sit in a row, so a swap among them still compiles but wires the
   * wrong view.
   */
  protected ActivityCraetebookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView ivStepFour, ImageView ivStepOne, ImageView ivStepThree,
      ImageView ivStepTwo, Toolbar toolbar, TextView tvCancel, TextView tvNext, TextView tvStepFour,
      TextView tvStepOne, TextView tvStepThree, TextView tvStepTwo, TextView tvTitle, View vOne,
      View vThree, View vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivStepFour = ivStepFour;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvTitle = tvTitle;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  /**
   * Inflates under an optional parent; attachToRoot has LayoutInflater's meaning, so false uses
   * the parent only for layout params.
   */
  @NonNull
  public static ActivityCraetebookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCraetebookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCraetebookingBinding>inflateInternal(inflater, R.layout.activity_craetebooking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityCraetebookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCraetebookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCraetebookingBinding>inflateInternal(inflater, R.layout.activity_craetebooking, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_craetebooking, using the default
   * component.
   */
  public static ActivityCraetebookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCraetebookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree came from this layout, since the lookup is keyed
    // by R.layout.activity_craetebooking.
    return (ActivityCraetebookingBinding)bind(component, view, R.layout.activity_craetebooking);
  }
}
