/*
 * Exposes the views of the items_promotion layout as final fields: a card, three images and seven
 * text views. Callers get an instance from one of the inflate overloads, which build the layout
 * from R.layout.items_promotion, or from bind, which wraps a view that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that accept one. The library returns the concrete subclass, whose
 * constructor passes in the views it found.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Abstract because the rebind bookkeeping lives in ItemsPromotionBindingImpl; this class only
 * holds the view references.
 */
public abstract class ItemsPromotionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardField;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFieldImage;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFireball;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvUsed;

  /**
   * The parameters are in field order, and each one is assigned unchanged. After this the fields
   * never change, because all of them are final.
   */
  protected ItemsPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardField, ImageView ivDelete, ImageView ivEdit, ImageView ivFieldImage,
      TextView tvDiscount, TextView tvEdit, TextView tvEndDate, TextView tvFireball,
      TextView tvPromoCode, TextView tvStartDate, TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardField = cardField;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivFieldImage = ivFieldImage;
    this.tvDiscount = tvDiscount;
    this.tvEdit = tvEdit;
    this.tvEndDate = tvEndDate;
    this.tvFireball = tvFireball;
    this.tvPromoCode = tvPromoCode;
    this.tvStartDate = tvStartDate;
    this.tvUsed = tvUsed;
  }

  @NonNull
  public static ItemsPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The promotion card is attached to root only when attachToRoot is true; otherwise root just
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsPromotionBinding>inflateInternal(inflater, R.layout.items_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, because this call goes through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the card's root layout attributes have no container to apply to until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ItemsPromotionBinding>inflateInternal(inflater, R.layout.items_promotion, null, false, component);
  }

  public static ItemsPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing items_promotion view and narrows it to this type.
    return (ItemsPromotionBinding)bind(component, view, R.layout.items_promotion);
  }
}
