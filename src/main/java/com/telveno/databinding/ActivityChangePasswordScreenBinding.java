/*
 * Binds activity_change_password_screen and exposes btnDone and tvTitle as TextViews,
 * etOldPassword, etNewPassword and etConfirmPassword as EditTexts, and a Toolbar. The layout's
 * root is not exposed. Views enter through the protected constructor in alphabetical field order
 * and stay fixed in final fields. Inflate overloads end in inflateInternal with
 * R.layout.activity_change_password_screen, and bind overloads end in ViewDataBinding.bind with
 * that id. Forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class ActivityChangePasswordScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  protected ActivityChangePasswordScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDone, EditText etConfirmPassword, EditText etNewPassword,
      EditText etOldPassword, Toolbar toolbar, TextView tvTitle) {
    // The superclass receives the component, the root and a local field count, which the subclass
    // passes as zero because no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object).
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still lends its layout parameters to the inflated
    // view.
    return ViewDataBinding.<ActivityChangePasswordScreenBinding>inflateInternal(inflater, R.layout.activity_change_password_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object).
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to a window or
    // parent itself.
    return ViewDataBinding.<ActivityChangePasswordScreenBinding>inflateInternal(inflater, R.layout.activity_change_password_screen, null, false, component);
  }

  public static ActivityChangePasswordScreenBinding bind(@NonNull View view) {
    // Passes the app-wide default component, which is null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, Object).
   */
  @Deprecated
  public static ActivityChangePasswordScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from activity_change_password_screen.
    return (ActivityChangePasswordScreenBinding)bind(component, view, R.layout.activity_change_password_screen);
  }
}
