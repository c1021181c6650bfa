/*
 * Gives typed access to the views of the items_myfields layout: a card, three images, a rating
 * bar, three text views, a relative layout and a plain view. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * In both cases the data binding library picks the concrete subclass, and that subclass fills
 * these fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Abstract, so callers can hold this type while ItemsMyfieldsBindingImpl supplies the dirty-flag
 * state and the binding steps.
 */
public abstract class ItemsMyfieldsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardField;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFieldImage;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * tvCalendar holds a RelativeLayout, not a TextView, so only ViewGroup methods can be called on
   * it.
   */
  @NonNull
  public final RelativeLayout tvCalendar;

  @NonNull
  public final TextView tvFireball;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvTimeSlots;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final View view;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount goes to the
   * superclass, and ItemsMyfieldsBindingImpl passes 0 for it.
   */
  protected ItemsMyfieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardField, ImageView ivEdit, ImageView ivFieldImage, RatingBar ratingBar,
      RelativeLayout tvCalendar, TextView tvFireball, TextView tvReviews, TextView tvTimeSlots,
      ImageView videoIcon, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardField = cardField;
    this.ivEdit = ivEdit;
    this.ivFieldImage = ivFieldImage;
    this.ratingBar = ratingBar;
    this.tvCalendar = tvCalendar;
    this.tvFireball = tvFireball;
    this.tvReviews = tvReviews;
    this.tvTimeSlots = tvTimeSlots;
    this.videoIcon = videoIcon;
    this.view = view;
  }

  @NonNull
  public static ItemsMyfieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the card; the card is added to root only when
    // attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMyfieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsMyfieldsBinding>inflateInternal(inflater, R.layout.items_myfields, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsMyfieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMyfieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the card comes back detached and its root
    // layout attributes are not resolved against a container.
    return ViewDataBinding.<ItemsMyfieldsBinding>inflateInternal(inflater, R.layout.items_myfields, null, false, component);
  }

  public static ItemsMyfieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsMyfieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made for R.layout.items_myfields, which is the layout
    // this type describes.
    return (ItemsMyfieldsBinding)bind(component, view, R.layout.items_myfields);
  }
}
