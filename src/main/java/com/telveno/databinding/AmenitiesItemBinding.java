/*
 * Holds the name label, root RelativeLayout and check box of amenities_item as final fields, set
 * once by the concrete subclass. Instances come from inflating the layout or from binding an
 * existing root. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated forms, which pass R.layout.amenities_item to the library.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Views of R.layout.amenities_item, one row of the amenities popup: the clickable root rlRoot, its
 * check box and name.
 */
public abstract class AmenitiesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * rlRoot is the layout's root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CheckBox tick;

  /**
   * The parameter order name, rlRoot, tick must match the subclass's call, which passes slots 2, 0
   * and 1.
   */
  protected AmenitiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RelativeLayout rlRoot, CheckBox tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.rlRoot = rlRoot;
    this.tick = tick;
  }

  @NonNull
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<AmenitiesItemBinding>inflateInternal(inflater, R.layout.amenities_item, root, attachToRoot, component);
  }

  @NonNull
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmenitiesItemBinding>inflateInternal(inflater, R.layout.amenities_item, null, false, component);
  }

  public static AmenitiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmenitiesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an amenities_item layout.
    return (AmenitiesItemBinding)bind(component, view, R.layout.amenities_item);
  }
}
