/*
 * Creates bindings for activity_wb, either by inflating the layout or by binding an existing root.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated forms, which pass R.layout.activity_wb to the library. There are no view fields, so
 * callers reach views only through getRoot().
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

/**
 * Typed handle on the activity_wb layout, which names no views.
 */
public abstract class ActivityWbBinding extends ViewDataBinding {
  /**
   * Takes only the superclass arguments, since no view is exposed.
   */
  protected ActivityWbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityWbBinding>inflateInternal(inflater, R.layout.activity_wb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWbBinding>inflateInternal(inflater, R.layout.activity_wb, null, false, component);
  }

  public static ActivityWbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWbBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_wb layout.
    return (ActivityWbBinding)bind(component, view, R.layout.activity_wb);
  }
}
