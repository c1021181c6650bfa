/*
 * Exposes the app bar's views and the nested ContentMainBinding as final fields, set once by a
 * concrete subclass. Instances are built by inflating app_bar_main or by binding an existing root.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated forms, which pass R.layout.app_bar_main to the library.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Views of R.layout.app_bar_main: the toolbar with its title, avatar, field spinner and add icons,
 * the included content_main and the flProfile container drawn over it.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a view. Reach the included layout's views through its own
   * fields, and its root through getRoot().
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageView ivAddField;

  @NonNull
  public final ImageView ivAddPromo;

  @NonNull
  public final ImageView ivProfilePics;

  @NonNull
  public final Spinner spChooseField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the subclass's call. ivAddField, ivAddPromo and ivProfilePics share
   * a type, so a swap would compile and bind the wrong icon.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, FrameLayout flProfile, ImageView ivAddField,
      ImageView ivAddPromo, ImageView ivProfilePics, Spinner spChooseField, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.flProfile = flProfile;
    this.ivAddField = ivAddField;
    this.ivAddPromo = ivAddPromo;
    this.ivProfilePics = ivProfilePics;
    this.spChooseField = spChooseField;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the bar is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters and stays detached.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an app_bar_main layout.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
