/*
 * Exposes the two views of R.layout.slot_time_item, along with static factories that inflate that
 * layout or wrap an inflated view as a SlotTimeItemBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Views of R.layout.slot_time_item, one time-slot chip: the clickable root rlRoot and its name.
 */
public abstract class SlotTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * name precedes rlRoot, so a subclass passes the TextView before the RelativeLayout.
   */
  protected SlotTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static SlotTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root, if any, only
    // supplies layout parameters.
    return ViewDataBinding.<SlotTimeItemBinding>inflateInternal(inflater, R.layout.slot_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static SlotTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is returned detached.
    return ViewDataBinding.<SlotTimeItemBinding>inflateInternal(inflater, R.layout.slot_time_item, null, false, component);
  }

  public static SlotTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.slot_time_item to this type.
    return (SlotTimeItemBinding)bind(component, view, R.layout.slot_time_item);
  }
}
