/*
 * Gives typed access to seven views of the fragment_promotion_step_two layout: a Material
 * TabLayout, a ViewPager, two RelativeLayouts and three TextViews. It also provides static
 * factories that inflate that layout or wrap an existing view of it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.fragment_promotion_step_two. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The protected constructor stores each view once
 * in a final field.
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
import androidx.viewpager.widget.ViewPager;

import com.telveno.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPromotionStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout pageStrip1;

  @NonNull
  public final RelativeLayout rvEndDate;

  @NonNull
  public final RelativeLayout rvStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass must supply the views in this order. The two RelativeLayouts and the three
   * TextViews are adjacent same-typed parameters, so a swap compiles but fills the wrong field.
   */
  protected FragmentPromotionStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout pageStrip1, RelativeLayout rvEndDate,
      RelativeLayout rvStartDate, TextView tvEndDate, TextView tvNext, TextView tvStartDate,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageStrip1 = pageStrip1;
    this.rvEndDate = rvEndDate;
    this.rvStartDate = rvStartDate;
    this.tvEndDate = tvEndDate;
    this.tvNext = tvNext;
    this.tvStartDate = tvStartDate;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default component. If attachToRoot is false, the caller must add the
   * returned root itself.
   */
  @NonNull
  public static FragmentPromotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the layout id and returns the binding
   * created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentPromotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_promotion_step_two, root, attachToRoot, component);
  }

  /**
   * Produces a detached root, because the component overload passes a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentPromotionStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_promotion_step_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPromotionStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds, and the result is cast
    // to this type.
    return (FragmentPromotionStepTwoBinding)bind(component, view, R.layout.fragment_promotion_step_two);
  }
}
