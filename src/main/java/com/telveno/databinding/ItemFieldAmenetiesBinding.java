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

/**
 * Holds the image view of R.layout.item_field_ameneties. DataBindingUtil creates the concrete
 * subclass on inflate or bind.
 */
public abstract class ItemFieldAmenetiesBinding extends ViewDataBinding {
  /**
   * Final and non-null, so every variant of the layout must declare this id.
   */
  @NonNull
  public final ImageView ivAmenity;

  protected ItemFieldAmenetiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAmenity) {
    // _localFieldCount sizes the observable-field listener slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmenity = ivAmenity;
  }

  /**
   * With attachToRoot true the inflated root is added to root. False only borrows root for layout
   * params.
   */
  @NonNull
  public static ItemFieldAmenetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid
   * the deprecation warning.
   */
  @NonNull
  @Deprecated
  public static ItemFieldAmenetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldAmenetiesBinding>inflateInternal(inflater, R.layout.item_field_ameneties, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_* attributes on the root element are not applied.
   */
  @NonNull
  public static ItemFieldAmenetiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater)} to avoid
   * the deprecation warning.
   */
  @NonNull
  @Deprecated
  public static ItemFieldAmenetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFieldAmenetiesBinding>inflateInternal(inflater, R.layout.item_field_ameneties, null, false, component);
  }

  /**
   * view must be the root of an inflated item_field_ameneties layout.
   */
  public static ItemFieldAmenetiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} to avoid
   * the deprecation warning.
   */
  @Deprecated
  public static ItemFieldAmenetiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFieldAmenetiesBinding)bind(component, view, R.layout.item_field_ameneties);
  }
}
