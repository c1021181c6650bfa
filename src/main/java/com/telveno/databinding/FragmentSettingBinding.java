/*
 * Exposes six TextViews of the settings layout as final fields. Inflate and bind overloads resolve
 * R.layout.fragment_setting through ViewDataBinding and use DataBindingUtil's default component
 * when none is passed. The resulting concrete binding supplies the views to the protected
 * constructor.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Typed handle on the fragment_setting layout.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final TextView tvTermsService;

  @NonNull
  public final TextView tvchangeLng;

  @NonNull
  public final TextView tvchangePwd;

  @NonNull
  public final TextView tvprivacy;

  /**
   * All six parameters are TextViews, so the compiler cannot catch a swapped argument. The caller
   * has to keep the alphabetical order: editProfile, tvReportProblem, tvTermsService, tvchangeLng,
   * tvchangePwd, tvprivacy.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editProfile, TextView tvReportProblem, TextView tvTermsService, TextView tvchangeLng,
      TextView tvchangePwd, TextView tvprivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfile = editProfile;
    this.tvReportProblem = tvReportProblem;
    this.tvTermsService = tvTermsService;
    this.tvchangeLng = tvchangeLng;
    this.tvchangePwd = tvchangePwd;
    this.tvprivacy = tvprivacy;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the root is also
    // added to the given parent.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_setting, cast to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
