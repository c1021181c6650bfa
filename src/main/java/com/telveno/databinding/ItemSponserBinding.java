/*
 * Wraps the item_sponser layout and exposes its image view ivImgae and text view tvSponser as
 * public final fields. The inflate overloads create the view tree and the bind overloads reuse an
 * existing one. All of them pass R.layout.item_sponser to ViewDataBinding, and those without a
 * component argument supply DataBindingUtil's default.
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

public abstract class ItemSponserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImgae;

  @NonNull
  public final TextView tvSponser;

  protected ItemSponserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImgae, TextView tvSponser) {
    // Runs before the two views are stored; both are marked NonNull, so callers expect them always
    // to be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgae = ivImgae;
    this.tvSponser = tvSponser;
  }

  @NonNull
  public static ItemSponserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag keeps LayoutInflater's meaning and matters only when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSponserBinding>inflateInternal(inflater, R.layout.item_sponser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent yet, so it is up to the caller to add it.
    return ViewDataBinding.<ItemSponserBinding>inflateInternal(inflater, R.layout.item_sponser, null, false, component);
  }

  public static ItemSponserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result on the assumption that view's tree came from item_sponser.
    return (ItemSponserBinding)bind(component, view, R.layout.item_sponser);
  }
}
