/*
 * Exposes the login screen's nine identified views as typed references: two text inputs, two check
 * boxes and five text views. Static factories either inflate fragment_login or wrap a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which call ViewDataBinding with R.layout.fragment_login.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Typed handle on the fragment_login layout.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbPassVisiblity;

  @NonNull
  public final CheckBox cbRemeberMe;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Views arrive in alphabetical order of their ids, from btnLogin to tvSignUp. A subclass must
   * pass them in exactly this order: several share a type, so a swap would still compile but wire
   * the wrong view to a field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox cbPassVisiblity, CheckBox cbRemeberMe, EditText etPassword,
      EditText etUsername, TextView tvArabic, TextView tvEnglish, TextView tvForgotPass,
      TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbPassVisiblity = cbPassVisiblity;
    this.cbRemeberMe = cbRemeberMe;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
    this.tvForgotPass = tvForgotPass;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, and the returned binding still
    // refers to the inflated layout's views.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // No new views are created; the binding wraps the given tree.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
