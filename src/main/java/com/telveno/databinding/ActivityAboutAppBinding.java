/*
 * Binds activity_about_app and exposes, as final fields, its root RelativeLayout, a
 * CircleIndicator, three TextViews and a ViewPager. The constructor takes the views in
 * alphabetical field order, and a subclass must match that order when it casts its mapped views.
 * Inflate overloads route to inflateInternal with R.layout.activity_about_app, and bind overloads
 * route to ViewDataBinding.bind with that id. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telveno.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  /**
   * Root view of the layout, filled from slot 0 of the subclass's mapped views.
   */
  @NonNull
  public final RelativeLayout activityAboutApp;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final TextView tvAboutApp1;

  @NonNull
  public final TextView tvAboutApp2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager vpAboutApp;

  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityAboutApp, CircleIndicator circleIndicator, TextView tvAboutApp1,
      TextView tvAboutApp2, TextView tvSkip, ViewPager vpAboutApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAboutApp = activityAboutApp;
    this.circleIndicator = circleIndicator;
    this.tvAboutApp1 = tvAboutApp1;
    this.tvAboutApp2 = tvAboutApp2;
    this.tvSkip = tvSkip;
    this.vpAboutApp = vpAboutApp;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object).
   */
  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root keeps root's layout parameters without
    // adding the view to root.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object).
   */
  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view is inflated on its own with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    // Same as the deprecated two-argument bind with the app-wide default DataBindingComponent,
    // which is null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, Object).
   */
  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for a binding of this view under activity_about_app's id; the cast presumes
    // the view came from that layout.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
