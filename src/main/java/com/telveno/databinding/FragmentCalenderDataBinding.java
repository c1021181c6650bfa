/*
 * Holds the tab layout, toolbar, sort-by and title text views, and view pager of
 * fragment_calender_data as final fields. Static factories inflate R.layout.fragment_calender_data
 * or attach to a view already inflated from it. The deprecated overloads accept an explicit
 * component and call inflateInternal or bind directly. The remaining overloads pass
 * DataBindingUtil.getDefaultComponent() and forward. Each result is cast to this type, which
 * relies on the lookup for the layout id returning a binding of this class. A subclass fills the
 * fields through the protected constructor.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telveno.R;

/**
 * Holds the views of fragment_calender_data.
 */
public abstract class FragmentCalenderDataBinding extends ViewDataBinding {

  @NonNull()
  public final TabLayout tabLayout;

  @NonNull()
  public final Toolbar toolbar;

  @NonNull()
  public final TextView tvSortBy;

  @NonNull()
  public final TextView tvTitle;

  @NonNull()
  public final ViewPager viewPager;

  /**
   * The parameters are in alphabetical field order, not layout order.
   */
  protected FragmentCalenderDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, TextView tvSortBy, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSortBy = tvSortBy;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull()
  public static FragmentCalenderDataBinding inflate(@NonNull() LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the caller receives a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static FragmentCalenderDataBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    return (FragmentCalenderDataBinding)inflateInternal(inflater, R.layout.fragment_calender_data, null, false, component);
  }

  @NonNull()
  public static FragmentCalenderDataBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static FragmentCalenderDataBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    return (FragmentCalenderDataBinding)inflateInternal(inflater, R.layout.fragment_calender_data, root, attachToRoot, component);
  }

  public static FragmentCalenderDataBinding bind(@NonNull() View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentCalenderDataBinding bind(@NonNull() View view, @Nullable() Object component) {
    // Resolves the binding by the layout id, with the given component, and casts it to this type.
    return (FragmentCalenderDataBinding)bind(component, view, R.layout.fragment_calender_data);
  }
}
