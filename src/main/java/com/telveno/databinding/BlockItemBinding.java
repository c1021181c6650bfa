/*
 * Gives typed access to the four views of block_item that have ids: a user image, name and number
 * texts, and an unblock text. Every inflate and bind overload ends in the library helpers with
 * R.layout.block_item. The shorter overloads supply DataBindingUtil's default component.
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

public abstract class BlockItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserc;

  @NonNull
  public final TextView tvNamec;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView unblock;

  /**
   * Only stores the references. The subclass constructor has already resolved them from the layout
   * before this runs.
   */
  protected BlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserc, TextView tvNamec, TextView tvNumber, TextView unblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserc = ivUserc;
    this.tvNamec = tvNamec;
    this.tvNumber = tvNumber;
    this.unblock = unblock;
  }

  @NonNull
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. A non-null
    // root also supplies the layout params for the new view.
    return ViewDataBinding.<BlockItemBinding>inflateInternal(inflater, R.layout.block_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view to a view tree
    // itself.
    return ViewDataBinding.<BlockItemBinding>inflateInternal(inflater, R.layout.block_item, null, false, component);
  }

  public static BlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated block_item layout.
    return (BlockItemBinding)bind(component, view, R.layout.block_item);
  }
}
