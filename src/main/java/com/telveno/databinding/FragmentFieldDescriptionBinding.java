/*
 * Twenty view fields, all final and @NonNull, are assigned once by the protected constructor. A
 * concrete subclass calls that constructor with views taken from its mapped slots. The static
 * inflate overloads create the tree from R.layout.fragment_field_description through
 * inflateInternal, and the bind overloads wrap a view already inflated from it. The forms without
 * a component use DataBindingUtil's default.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;
import com.telveno.R;

/**
 * Views of R.layout.fragment_field_description, the field details screen: toolbar, media pager with
 * its indicator, amenities, texts, rating, static map and guard.
 */
public abstract class FragmentFieldDescriptionBinding extends ViewDataBinding {
  /**
   * A CircleIndicator from the me.relex.circleindicator library, held beside the ViewPager
   * vpFieldDes; nothing in this class connects the two.
   */
  @NonNull
  public final CircleIndicator circleIndictor;

  /**
   * ivLike, ivMap, ivOwner and ivShare are four separate ImageViews, so their names are the only
   * way to tell them apart.
   */
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ImageView ivShare;

  /**
   * The RatingBar rbFieldDes and the TextView tvrRateValueFieldDes are separate views, and this
   * class sets neither.
   */
  @NonNull
  public final RatingBar rbFieldDes;

  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RecyclerView rvAmenities;

  /**
   * This is androidx.appcompat's Toolbar, not the platform android.widget.Toolbar, so code using
   * this field must use the appcompat API.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Ten TextView fields start here; tvName and tvNameCard, like tvOwnerDes and tvOwnerName, differ
   * only by suffix.
   */
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvFieltypeValue;

  @NonNull
  public final TextView tvLocationNameCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCard;

  @NonNull
  public final TextView tvOwnerDes;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSizeValue;

  @NonNull
  public final TextView tvrRateValueFieldDes;

  @NonNull
  public final ViewPager vpFieldDes;

  /**
   * Parameters follow the fields' alphabetical order. Many share a type, so passing two TextViews
   * or ImageViews in swapped positions would compile and bind the wrong views.
   */
  protected FragmentFieldDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleIndictor, ImageView ivLike, ImageView ivMap, ImageView ivOwner,
      ImageView ivShare, RatingBar rbFieldDes, RelativeLayout rlGone, RecyclerView rvAmenities,
      Toolbar toolbar, TextView tvCall, TextView tvFieltypeValue, TextView tvLocationNameCard,
      TextView tvName, TextView tvNameCard, TextView tvOwnerDes, TextView tvOwnerName,
      TextView tvReview, TextView tvSizeValue, TextView tvrRateValueFieldDes, ViewPager vpFieldDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndictor = circleIndictor;
    this.ivLike = ivLike;
    this.ivMap = ivMap;
    this.ivOwner = ivOwner;
    this.ivShare = ivShare;
    this.rbFieldDes = rbFieldDes;
    this.rlGone = rlGone;
    this.rvAmenities = rvAmenities;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvFieltypeValue = tvFieltypeValue;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvName = tvName;
    this.tvNameCard = tvNameCard;
    this.tvOwnerDes = tvOwnerDes;
    this.tvOwnerName = tvOwnerName;
    this.tvReview = tvReview;
    this.tvSizeValue = tvSizeValue;
    this.tvrRateValueFieldDes = tvrRateValueFieldDes;
    this.vpFieldDes = vpFieldDes;
  }

  @NonNull
  public static FragmentFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_field_description with the given component and returns the
    // binding for its root.
    return ViewDataBinding.<FragmentFieldDescriptionBinding>inflateInternal(inflater, R.layout.fragment_field_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentFieldDescriptionBinding>inflateInternal(inflater, R.layout.fragment_field_description, null, false, component);
  }

  public static FragmentFieldDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFieldDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_field_description.
    return (FragmentFieldDescriptionBinding)bind(component, view, R.layout.fragment_field_description);
  }
}
