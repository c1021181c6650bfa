/*
 * Binds the about_app_item layout and exposes its single ImageView. Every inflate overload ends in
 * inflateInternal with R.layout.about_app_item, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get back an instance of a concrete subclass made
 * by the data binding library.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class AboutAppItemBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor and final, so it is the same ImageView for the binding's
   * whole life.
   */
  @NonNull
  public final ImageView ivAboutApp;

  protected AboutAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutApp) {
    // The superclass keeps the component, the root view and the count of observable local fields
    // before the view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutApp = ivAboutApp;
  }

  @NonNull
  public static AboutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object).
   */
  @Deprecated
  @NonNull
  public static AboutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<AboutAppItemBinding>inflateInternal(inflater, R.layout.about_app_item, root, attachToRoot, component);
  }

  @NonNull
  public static AboutAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object).
   */
  @Deprecated
  @NonNull
  public static AboutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutAppItemBinding>inflateInternal(inflater, R.layout.about_app_item, null, false, component);
  }

  public static AboutAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, Object).
   */
  @Deprecated
  public static AboutAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutAppItemBinding)bind(component, view, R.layout.about_app_item);
  }
}
