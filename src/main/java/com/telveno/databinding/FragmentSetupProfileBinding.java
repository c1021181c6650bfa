/*
 * Gives typed fields for the profile setup form: a toolbar and title, a user image, a full-name
 * input, state and city spinners and a done TextView. The static inflate and bind overloads pass
 * R.layout.fragment_setup_profile and a component to ViewDataBinding, using DataBindingUtil's
 * default component unless one is given. ViewDataBinding's concrete binding locates the views and
 * passes them to the protected constructor in alphabetical field order.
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
 * Typed handle on the fragment_setup_profile layout.
 */
public abstract class FragmentSetupProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * spCity comes before spState because of that ordering. Both are Spinners, so swapping them
   * would compile yet bind each field to the other view.
   */
  protected FragmentSetupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone, EditText etFullName, ImageView ivUserImage, Spinner spCity, Spinner spState,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etFullName = etFullName;
    this.ivUserImage = ivUserImage;
    this.spCity = spCity;
    this.spState = spState;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSetupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; the parent supplies layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupProfileBinding>inflateInternal(inflater, R.layout.fragment_setup_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no parent-derived layout params.
    return ViewDataBinding.<FragmentSetupProfileBinding>inflateInternal(inflater, R.layout.fragment_setup_profile, null, false, component);
  }

  public static FragmentSetupProfileBinding bind(@NonNull View view) {
    // Reuses an existing view tree from fragment_setup_profile instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetupProfileBinding)bind(component, view, R.layout.fragment_setup_profile);
  }
}
