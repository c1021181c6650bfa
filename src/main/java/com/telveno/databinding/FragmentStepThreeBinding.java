/*
 * Binds fragment_step_three, giving final references to a RecyclerView and two TextViews. It
 * offers inflate and bind entry points that reach the base class with this layout's id. Inflating
 * creates a new view tree. Binding reuses one created earlier from the same layout. The overloads
 * without a component use DataBindingUtil's default.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

public abstract class FragmentStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSlot;

  @NonNull
  public final TextView tvAddSlot;

  @NonNull
  public final TextView tvNext;

  /**
   * The views are assigned once, after the base class records the root, and cannot be replaced.
   */
  protected FragmentStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSlot, TextView tvAddSlot, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSlot = rvSlot;
    this.tvAddSlot = tvAddSlot;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added. The parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the new view is not added to root, though a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<FragmentStepThreeBinding>inflateInternal(inflater, R.layout.fragment_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentStepThreeBinding>inflateInternal(inflater, R.layout.fragment_step_three, null, false, component);
  }

  public static FragmentStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding class from this layout id. The result is then cast down to
    // this type.
    return (FragmentStepThreeBinding)bind(component, view, R.layout.fragment_step_three);
  }
}
