/*
 * Exposes the popup's views as final fields, set once by the concrete subclass. Bindings are
 * created by inflating amenities_popup or by binding an existing root. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. Those
 * pass R.layout.amenities_popup to the library and return the concrete subclass.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

/**
 * Views of R.layout.amenities_popup: the root popupElement, the amenities list and its two buttons.
 */
public abstract class AmenitiesPopupBinding extends ViewDataBinding {
  /**
   * The layout's root view, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout popupElement;

  @NonNull
  public final RecyclerView rvAmennity;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameter order must match the subclass's call, which passes slots 0 to 3 in this order.
   * tvCancel and tvNext share a type, so swapping them would compile and mismatch silently.
   */
  protected AmenitiesPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupElement, RecyclerView rvAmennity, TextView tvCancel, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupElement = popupElement;
    this.rvAmennity = rvAmennity;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @NonNull
  public static AmenitiesPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmenitiesPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the popup is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<AmenitiesPopupBinding>inflateInternal(inflater, R.layout.amenities_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AmenitiesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmenitiesPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmenitiesPopupBinding>inflateInternal(inflater, R.layout.amenities_popup, null, false, component);
  }

  public static AmenitiesPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmenitiesPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an amenities_popup layout.
    return (AmenitiesPopupBinding)bind(component, view, R.layout.amenities_popup);
  }
}
