/*
 * Exposes the help form's title and description inputs and its submit control as typed references,
 * along with static factories for the fragment_help layout. The three-argument and one-argument
 * inflate overloads, like bind(View), supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those reach ViewDataBinding with R.layout.fragment_help: inflate
 * creates a new tree, while bind attaches to an existing one.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Typed handle on the fragment_help layout.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescr;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters come in alphabetical order of the view ids, so etDescr comes before etTitle even
   * though the title has the lower slot.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescr, EditText etTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescr = etDescr;
    this.etTitle = etTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no layout params taken from a parent.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
