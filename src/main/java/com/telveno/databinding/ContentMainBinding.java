/*
 * Holds the typed fields of content_main, plus inflate and bind overloads that target
 * R.layout.content_main. The lower field is itself a binding rather than a view, so the subclass
 * drives its dirty state and refresh alongside this one. The non-deprecated overloads only supply
 * DataBindingUtil's default component before delegating.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.telveno.R;

/**
 * Views of R.layout.content_main: the home pager, the floating action menu with its shadow and the
 * included lower_bar tabs (lower).
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fbCreateBooking;

  @NonNull
  public final FloatingActionButton fbCreatePromotion;

  @NonNull
  public final FloatingActionMenu fmmenu;

  /**
   * A nested binding for the included layout; reach its views through lower rather than through
   * this class.
   */
  @NonNull
  public final LowerBarBinding lower;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow alphabetical field order; the subclass maps layout slots onto them.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fbCreateBooking, FloatingActionButton fbCreatePromotion,
      FloatingActionMenu fmmenu, LowerBarBinding lower, View shadow, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbCreateBooking = fbCreateBooking;
    this.fbCreatePromotion = fbCreatePromotion;
    this.fmmenu = fmmenu;
    this.lower = lower;
    this.shadow = shadow;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is added at
    // once.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a content_main layout for the cast to hold.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
