/*
 * Gives the phone-number registration layout typed fields. They cover a CountryCodePicker, the
 * mobile number input, an agreement checkbox, terms, login and two language TextViews, a note and
 * a send-code TextView. The static inflate and bind overloads pass
 * R.layout.fragment_register_phone_no and a component, the default one if none is given, to
 * ViewDataBinding. The concrete binding then calls the protected constructor with views it has
 * already located.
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

import com.hbb20.CountryCodePicker;

/**
 * Typed handle on the fragment_register_phone_no layout.
 */
public abstract class FragmentRegisterPhoneNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final TextView registerNote;

  @NonNull
  public final TextView tvArabicRegister;

  @NonNull
  public final TextView tvEnglishRegister;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTermCondn;

  /**
   * Nine views arrive in alphabetical order, from btnSendCode to tvTermCondn. The ccp view in the
   * layout must really be a CountryCodePicker for the caller's cast to succeed.
   */
  protected FragmentRegisterPhoneNoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSendCode, CheckBox cbIAgree, CountryCodePicker ccp,
      EditText etMobileNo, TextView registerNote, TextView tvArabicRegister,
      TextView tvEnglishRegister, TextView tvLogin, TextView tvTermCondn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.cbIAgree = cbIAgree;
    this.ccp = ccp;
    this.etMobileNo = etMobileNo;
    this.registerNote = registerNote;
    this.tvArabicRegister = tvArabicRegister;
    this.tvEnglishRegister = tvEnglishRegister;
    this.tvLogin = tvLogin;
    this.tvTermCondn = tvTermCondn;
  }

  @NonNull
  public static FragmentRegisterPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take layout params from it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPhoneNoBinding>inflateInternal(inflater, R.layout.fragment_register_phone_no, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here no parent is known, so the root is created detached.
    return ViewDataBinding.<FragmentRegisterPhoneNoBinding>inflateInternal(inflater, R.layout.fragment_register_phone_no, null, false, component);
  }

  public static FragmentRegisterPhoneNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPhoneNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the result is cast to this type.
    return (FragmentRegisterPhoneNoBinding)bind(component, view, R.layout.fragment_register_phone_no);
  }
}
