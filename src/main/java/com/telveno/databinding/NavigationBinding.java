/*
 * Holds typed references to the eleven views of the navigation layout: one image view and ten text
 * views. Instances come from the inflate overloads, which create R.layout.navigation, or from
 * bind, which wraps an existing view. Calls without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass chosen by the data binding library supplies
 * the views to the protected constructor, and none of the fields can be reassigned after that.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Abstract: the concrete class that the data binding library returns fills these fields through
 * the constructor.
 */
public abstract class NavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvPromotions;

  @NonNull
  public final TextView tvSettings;

  /**
   * Arguments are assigned one-to-one to the final fields in declaration order; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfilePic, TextView tvContactUs, TextView tvEmail, TextView tvHelp,
      TextView tvHome, TextView tvLiked, TextView tvLogout, TextView tvName, TextView tvProfile,
      TextView tvPromotions, TextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.tvContactUs = tvContactUs;
    this.tvEmail = tvEmail;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvLiked = tvLiked;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvPromotions = tvPromotions;
    this.tvSettings = tvSettings;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters; the navigation view joins root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent, false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container until the caller adds it.
    return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, null, false, component);
  }

  public static NavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing navigation view and casts it to this type.
    return (NavigationBinding)bind(component, view, R.layout.navigation);
  }
}
