/*
 * Gives typed access to the nine widgets of the fragment_step_fourth layout and offers several
 * ways to create or attach that binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads look up the binding
 * for a view that was already inflated from this layout. The simpler overloads only add the
 * default component from DataBindingUtil. The widget fields are final and set once in the
 * constructor, so they point at the same views for the whole life of the binding.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class FragmentStepFourthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContactNo;

  @NonNull
  public final EditText etGuardName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final CheckBox rbDownAmt;

  @NonNull
  public final CheckBox rbFullAmt;

  @NonNull
  public final CheckBox rbNoPay;

  @NonNull
  public final SwitchCompat swCredit;

  @NonNull
  public final TextView tvNext;

  /**
   * Subclasses pass in each widget already found in the inflated tree. The fields are assigned
   * after the base constructor runs and never change afterwards. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected FragmentStepFourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContactNo, EditText etGuardName, ImageView ivImage, ImageView ivUser,
      CheckBox rbDownAmt, CheckBox rbFullAmt, CheckBox rbNoPay, SwitchCompat swCredit,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactNo = etContactNo;
    this.etGuardName = etGuardName;
    this.ivImage = ivImage;
    this.ivUser = ivUser;
    this.rbDownAmt = rbDownAmt;
    this.rbFullAmt = rbFullAmt;
    this.rbNoPay = rbNoPay;
    this.swCredit = swCredit;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentStepFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has installed a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which binding class the base
    // class builds for it.
    return ViewDataBinding.<FragmentStepFourthBinding>inflateInternal(inflater, R.layout.fragment_step_fourth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is inflated detached. The caller must add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentStepFourthBinding>inflateInternal(inflater, R.layout.fragment_step_fourth, null, false, component);
  }

  public static FragmentStepFourthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepFourthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by this layout id, so the cast only
    // narrows it to this type.
    return (FragmentStepFourthBinding)bind(component, view, R.layout.fragment_step_fourth);
  }
}
