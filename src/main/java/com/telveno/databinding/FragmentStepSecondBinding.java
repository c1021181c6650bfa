/*
 * Exposes the twelve widgets of fragment_step_second, including three Spinners, two EditTexts and
 * several TextViews, as final fields. It also offers static ways to get the binding. The inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal with the
 * fragment_step_second id. The bind overloads wrap a view that already exists through the base
 * class's bind with the same id. The overloads without a component argument forward
 * DataBindingUtil's default component to the ones that take it.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class FragmentStepSecondBinding extends ViewDataBinding {
  @NonNull
  public final EditText etField;

  @NonNull
  public final EditText etWebsiteUrl;

  @NonNull
  public final RelativeLayout rlAmenity;

  @NonNull
  public final Spinner spAmenity;

  @NonNull
  public final Spinner spSize;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvAminityValue;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvFieldValue;

  @NonNull
  public final TextView tvNext;

  /**
   * The views arrive in the order of the parameter list and are copied into final fields once,
   * after the base class records the root and the local field count.
   */
  protected FragmentStepSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etField, EditText etWebsiteUrl, RelativeLayout rlAmenity, Spinner spAmenity,
      Spinner spSize, Spinner spType, TextView text, TextView tvAm, TextView tvAminityValue,
      TextView tvField, TextView tvFieldValue, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etField = etField;
    this.etWebsiteUrl = etWebsiteUrl;
    this.rlAmenity = rlAmenity;
    this.spAmenity = spAmenity;
    this.spSize = spSize;
    this.spType = spType;
    this.text = text;
    this.tvAm = tvAm;
    this.tvAminityValue = tvAminityValue;
    this.tvField = tvField;
    this.tvFieldValue = tvFieldValue;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, adding only the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to the parent depends on attachToRoot. A null parent means
    // nothing is attached.
    return ViewDataBinding.<FragmentStepSecondBinding>inflateInternal(inflater, R.layout.fragment_step_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<FragmentStepSecondBinding>inflateInternal(inflater, R.layout.fragment_step_second, null, false, component);
  }

  public static FragmentStepSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is used to choose the binding class, and the cast narrows the result to this
    // type. A view from another layout does not give a binding of this type.
    return (FragmentStepSecondBinding)bind(component, view, R.layout.fragment_step_second);
  }
}
