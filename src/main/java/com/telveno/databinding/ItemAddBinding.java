/*
 * Holds the views of R.layout.item_add: a RelativeLayout, rlLayout, and three ImageViews.
 * ItemAddBindingImpl fills rlLayout from the root slot, so the root view is reachable as a public
 * field and not only through the base class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * this layout id and cast the result.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Views of R.layout.item_add, one uploaded media thumbnail: the root rlLayout, the picture, the video
 * icon and the remove button.
 */
public abstract class ItemAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImgae;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ImageView videoIcon;

  protected ItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImgae, ImageView ivRemove, RelativeLayout rlLayout, ImageView videoIcon) {
    // Views are assigned in the parameter order ivImgae, ivRemove, rlLayout, videoIcon, and a
    // subclass must pass its views in that same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgae = ivImgae;
    this.ivRemove = ivRemove;
    this.rlLayout = rlLayout;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to item_add, so the binding returned always wraps a tree
    // inflated from that layout.
    return ViewDataBinding.<ItemAddBinding>inflateInternal(inflater, R.layout.item_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddBinding>inflateInternal(inflater, R.layout.item_add, null, false, component);
  }

  public static ItemAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddBinding)bind(component, view, R.layout.item_add);
  }
}
