/*
 * Exposes the three views of the fields layout as public final references and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument forwards DataBindingUtil's default component. The
 * deprecated overloads do the work through ViewDataBinding's inflateInternal and bind, keyed by
 * R.layout.fragment_fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telveno.R;

/**
 * Views of R.layout.fragment_fields: the pull-to-refresh list of the owner's fields and its empty
 * text.
 */
public abstract class FragmentFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Only subclasses construct this; they pass the count of observed local fields and the views
   * already found in the inflated tree.
   */
  protected FragmentFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData, RecyclerView rvFields, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvFields = rvFields;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFieldsBinding>inflateInternal(inflater, R.layout.fragment_fields, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentFieldsBinding>inflateInternal(inflater, R.layout.fragment_fields, null, false, component);
  }

  public static FragmentFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_fields.
    return (FragmentFieldsBinding)bind(component, view, R.layout.fragment_fields);
  }
}
