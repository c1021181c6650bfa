/*
 * Holds final, non-null references to the views of the profile layout, so callers read them as
 * fields instead of looking them up by id. Every inflate and bind overload either supplies
 * DataBindingUtil's default component or takes one explicitly. It then hands
 * R.layout.fragment_profile to ViewDataBinding, which builds the concrete binding whose
 * constructor fills these fields.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Views of R.layout.fragment_profile: the blurred and round photos, name, user name and the read-only
 * phone, email, state and city fields.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etState;

  @NonNull
  public final ImageView ivBlurUser;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Eight views arrive in alphabetical field order, from etCity to tvName, and are stored
   * unchanged. _localFieldCount sizes the parent's tracking of observable fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCity, EditText etEmail, EditText etPhoneNum, EditText etState,
      ImageView ivBlurUser, ImageView ivUser, TextView tvEmail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etPhoneNum = etPhoneNum;
    this.etState = etState;
    this.ivBlurUser = ivBlurUser;
    this.ivUser = ivUser;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the four-argument form it delegates
    // to is marked deprecated for direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and attachToRoot is fixed to false.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding returns a FragmentProfileBinding for this view and
    // layout id.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
