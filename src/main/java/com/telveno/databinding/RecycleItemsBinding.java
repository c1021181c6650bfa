/*
 * Typed binding for recycle_items that holds an EditText, a TextView and a RecyclerView as final
 * fields. inflate creates the view tree from that layout, and bind wraps a tree already inflated
 * from it. The data binding library builds the concrete subclass on both paths and hands the
 * located views to the constructor.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

public abstract class RecycleItemsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvSlot;

  protected RecycleItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrice, TextView noData, RecyclerView rvSlot) {
    // _localFieldCount sizes the base class's observed-field listener table.
    super(_bindingComponent, _root, _localFieldCount);
    // etPrice is an editable field, so its text can change from user input while the reference
    // stays fixed.
    this.etPrice = etPrice;
    this.noData = noData;
    this.rvSlot = rvSlot;
  }

  @NonNull
  public static RecycleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes root's layout params without being added to root.
    return ViewDataBinding.<RecycleItemsBinding>inflateInternal(inflater, R.layout.recycle_items, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout_ attributes unapplied until the view is
    // attached.
    return ViewDataBinding.<RecycleItemsBinding>inflateInternal(inflater, R.layout.recycle_items, null, false, component);
  }

  public static RecycleItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a recycle_items tree.
    return (RecycleItemsBinding)bind(component, view, R.layout.recycle_items);
  }
}
