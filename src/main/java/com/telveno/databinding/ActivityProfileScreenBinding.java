/*
 * Gives typed access to eleven views of activity_profile_screen as public final fields that a
 * subclass sets once through the protected constructor. The inflate overloads without a component
 * supply DataBindingUtil's default component and call the deprecated forms, which pass
 * R.layout.activity_profile_screen to inflateInternal. bind wraps a view already inflated from
 * that layout.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Typed handle on the activity_profile_screen layout.
 */
public abstract class ActivityProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivBlurUser;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An EditText held apart from etEmail; both are separate views of the layout.
   */
  @NonNull
  public final EditText tvEmail;

  /**
   * Declared as EditText, like tvEmail, while tvTitle is a TextView.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the alphabetical order of the field names. Four are EditText, and two each are
   * ImageView, Spinner and TextView, so a caller that swaps two of the same type still compiles
   * but fills the wrong field.
   */
  protected ActivityProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone, EditText etEmail, EditText etPhoneNum, ImageView ivBlurUser,
      ImageView ivUser, Spinner spCity, Spinner spState, Toolbar toolbar, EditText tvEmail,
      EditText tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etEmail = etEmail;
    this.etPhoneNum = etPhoneNum;
    this.ivBlurUser = ivBlurUser;
    this.ivUser = ivUser;
    this.spCity = spCity;
    this.spState = spState;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileScreenBinding>inflateInternal(inflater, R.layout.activity_profile_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, with no parent to take layout params from.
    return ViewDataBinding.<ActivityProfileScreenBinding>inflateInternal(inflater, R.layout.activity_profile_screen, null, false, component);
  }

  public static ActivityProfileScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_profile_screen, since this layout id is fixed here.
    return (ActivityProfileScreenBinding)bind(component, view, R.layout.activity_profile_screen);
  }
}
