/*
 * Gives typed access to R.layout.fragment_customer1, whose layout exposes no child views, so
 * callers only get the root and the binding lifecycle. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the two bind overloads wrap a view that
 * was already inflated from it.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class FragmentCustomer1Binding extends ViewDataBinding {
  /**
   * The local field count sizes the base class's table of observed fields; the implementation
   * passes 0.
   */
  protected FragmentCustomer1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCustomer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomer1Binding>inflateInternal(inflater, R.layout.fragment_customer1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentCustomer1Binding>inflateInternal(inflater, R.layout.fragment_customer1, null, false, component);
  }

  public static FragmentCustomer1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomer1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomer1Binding)bind(component, view, R.layout.fragment_customer1);
  }
}
