/*
 * Exposes the three views of R.layout.search_item: a TextView add, an ImageView ivUserc and a
 * TextView tvNamec. Its static factories either inflate the layout or wrap an already inflated
 * view. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView ivUserc;

  @NonNull
  public final TextView tvNamec;

  /**
   * Stores the views once; the fields are final, so a binding always refers to the views it was
   * built with.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, ImageView ivUserc, TextView tvNamec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.ivUserc = ivUserc;
    this.tvNamec = tvNamec;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is returned unattached.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.search_item from view and casts the result to this type.
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}
