/*
 * Holds direct references to the seven widgets of fragment_step_one, among them a Google Maps
 * MapView and a RecyclerView. It also provides the entry points that build the binding from a
 * LayoutInflater or attach it to an existing view. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the fragment_step_one id. Every bind path ends in the base
 * class's bind with that same id. The shorter overloads differ only in filling in the default
 * component and the parent arguments.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.google.android.gms.maps.MapView;

public abstract class FragmentStepOneBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actLocation1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MapView mapView1;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNext;

  /**
   * The concrete subclass supplies the views. They are stored in final fields right after the base
   * class is set up, so callers can read them as soon as construction returns.
   */
  protected FragmentStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actLocation1, EditText etName, MapView mapView1, RelativeLayout rlAdd,
      RecyclerView rvAdd, TextView tvLocation, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLocation1 = actLocation1;
    this.etName = etName;
    this.mapView1 = mapView1;
    this.rlAdd = rlAdd;
    this.rvAdd = rvAdd;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentStepOneBinding>inflateInternal(inflater, R.layout.fragment_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentStepOneBinding>inflateInternal(inflater, R.layout.fragment_step_one, null, false, component);
  }

  public static FragmentStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from fragment_step_one. The cast narrows the base result
    // to this binding type.
    return (FragmentStepOneBinding)bind(component, view, R.layout.fragment_step_one);
  }
}
