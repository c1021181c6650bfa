/*
 * Exposes the RecyclerView and skip TextView of activity_splash_first as final fields. Instances
 * come from inflating that layout or from binding an existing root view. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands the layout id to the library, which returns the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

/**
 * Typed handle on the activity_splash_first layout.
 */
public abstract class ActivitySplashFirstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSkip;

  /**
   * The concrete subclass calls this with views already found in the layout. The fields are final,
   * so they stay fixed for the binding's life.
   */
  protected ActivitySplashFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySplashFirstBinding>inflateInternal(inflater, R.layout.activity_splash_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters and is left unattached.
    return ViewDataBinding.<ActivitySplashFirstBinding>inflateInternal(inflater, R.layout.activity_splash_first, null, false, component);
  }

  public static ActivitySplashFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_splash_first layout.
    return (ActivitySplashFirstBinding)bind(component, view, R.layout.activity_splash_first);
  }
}
