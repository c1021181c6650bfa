/*
 * Gives typed access to the eleven views of the fragment_promotion_step_one layout, among them
 * three EditTexts, a Spinner and a SwitchCompat. It also provides static factories that inflate
 * that layout or wrap an existing view of it. Inflate overloads delegate to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind, both with
 * R.layout.fragment_promotion_step_one. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which assigns each final field once.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class FragmentPromotionStepOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiscountAmount;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final EditText etPromotion;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final Spinner spChooseField;

  @NonNull
  public final SwitchCompat swAmount;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvFieldValue;

  @NonNull
  public final TextView tvNext;

  /**
   * A subclass must pass the views in exactly this order. The three EditTexts come first and the
   * three TextViews sit together at the end, so swapping neighbours compiles but fills the wrong
   * field.
   */
  protected FragmentPromotionStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDiscountAmount, EditText etPromoCode, EditText etPromotion,
      ImageView ivImage, RelativeLayout rlAdd, Spinner spChooseField, SwitchCompat swAmount,
      TextView tvChoose, TextView tvField, TextView tvFieldValue, TextView tvNext) {
    // Passes the component, root and local field count to ViewDataBinding before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountAmount = etDiscountAmount;
    this.etPromoCode = etPromoCode;
    this.etPromotion = etPromotion;
    this.ivImage = ivImage;
    this.rlAdd = rlAdd;
    this.spChooseField = spChooseField;
    this.swAmount = swAmount;
    this.tvChoose = tvChoose;
    this.tvField = tvField;
    this.tvFieldValue = tvFieldValue;
    this.tvNext = tvNext;
  }

  /**
   * Inflates with the default component. If attachToRoot is false, the caller adds the returned
   * root to the parent.
   */
  @NonNull
  public static FragmentPromotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the layout id and returns the binding
   * built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentPromotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionStepOneBinding>inflateInternal(inflater, R.layout.fragment_promotion_step_one, root, attachToRoot, component);
  }

  /**
   * Produces a detached root: the component overload passes a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPromotionStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionStepOneBinding>inflateInternal(inflater, R.layout.fragment_promotion_step_one, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentPromotionStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to build the matching binding, which is then cast to
    // this type.
    return (FragmentPromotionStepOneBinding)bind(component, view, R.layout.fragment_promotion_step_one);
  }
}
