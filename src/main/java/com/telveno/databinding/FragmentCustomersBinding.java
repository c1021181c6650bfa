/*
 * Holds typed references to the three named views of the fragment_customers layout: a
 * SwipeRefreshLayout, a TabLayout and a ViewPager. Each reference is a final field set once by the
 * constructor. The static inflate and bind methods pass R.layout.fragment_customers to the data
 * binding library, which builds and returns the matching concrete subclass. The overloads without
 * a component argument fill in the default component and forward to the deprecated overloads that
 * take it.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.telveno.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCustomersBinding extends ViewDataBinding {

  public final SwipeRefreshLayout swipe;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Protected, so an instance comes from a subclass that has already found each view by id. This
   * class only stores the references and never searches the view hierarchy itself.
   */
  protected FragmentCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipe, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentCustomersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentCustomersBinding>inflateInternal(inflater, R.layout.fragment_customers, root, attachToRoot, component);
  }

  public static FragmentCustomersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomersBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentCustomersBinding>inflateInternal(inflater, R.layout.fragment_customers, null, false, component);
  }

  public static FragmentCustomersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomersBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_customers.
    return (FragmentCustomersBinding)bind(component, view, R.layout.fragment_customers);
  }
}
