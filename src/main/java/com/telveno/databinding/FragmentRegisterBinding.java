/*
 * Exposes the registration form's views as final fields set once in the constructor: a toolbar,
 * user name, email and password inputs, a password-visibility checkbox and a register TextView.
 * Static inflate and bind overloads route through ViewDataBinding with R.layout.fragment_register.
 * They supply DataBindingUtil's default component when the caller passes none.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Typed handle on the fragment_register layout.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbRegPassVisibility;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPasswordReg;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order, btnRegister first and toolbar last. The subclass
   * casts each view to the declared type before this call, so a widget of another type in the
   * layout fails there with a ClassCastException.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister, CheckBox cbRegPassVisibility, EditText etEmail, EditText etPasswordReg,
      EditText etUsername, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbRegPassVisibility = cbRegPassVisibility;
    this.etEmail = etEmail;
    this.etPasswordReg = etPasswordReg;
    this.etUsername = etUsername;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with layout params taken from the given parent, while keeping the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, for callers that add it
    // to a hierarchy themselves.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_register, reusing its tree instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
