/*
 * Holds two ImageViews, ivPost and videoIcon, from R.layout.image_items. Callers get an instance
 * through the static inflate or bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding and cast the returned binding. Both fields are final and set only in the
 * protected constructor.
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

/**
 * Views of R.layout.image_items, one page of the field media pager: the picture and the video icon.
 */
public abstract class ImageItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView videoIcon;

  protected ImageItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPost, ImageView videoIcon) {
    // Stores the two views as final fields after the base constructor has set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPost = ivPost;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static ImageItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemsBinding>inflateInternal(inflater, R.layout.image_items, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stands alone and the caller
    // must place it.
    return ViewDataBinding.<ImageItemsBinding>inflateInternal(inflater, R.layout.image_items, null, false, component);
  }

  public static ImageItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageItemsBinding)bind(component, view, R.layout.image_items);
  }
}
