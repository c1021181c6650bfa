/*
 * Holds typed references to the six views of the item_review_dialogs layout: an image, a RatingBar
 * and four text views. The inflate overloads build a new view tree and the bind overloads attach
 * to an existing one. Every path reaches ViewDataBinding with R.layout.item_review_dialogs, and
 * the protected constructor stores the views it is handed in the public final fields callers read.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class ItemReviewDialogsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvRateValueReview;

  @NonNull
  public final TextView tvReviewDes;

  protected ItemReviewDialogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReview, RatingBar ratingBar, TextView tvDate, TextView tvPeopleName,
      TextView tvRateValueReview, TextView tvReviewDes) {
    // Java requires the super call first; the base class keeps the root that getRoot later
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReview = ivReview;
    this.ratingBar = ratingBar;
    this.tvDate = tvDate;
    this.tvPeopleName = tvPeopleName;
    this.tvRateValueReview = tvRateValueReview;
    this.tvReviewDes = tvReviewDes;
  }

  @NonNull
  public static ItemReviewDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the new tree is added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used in bind, or inflate and bind would disagree about
    // which layout this class describes.
    return ViewDataBinding.<ItemReviewDialogsBinding>inflateInternal(inflater, R.layout.item_review_dialogs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemReviewDialogsBinding>inflateInternal(inflater, R.layout.item_review_dialogs, null, false, component);
  }

  public static ItemReviewDialogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewDialogsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; the cast assumes view came from item_review_dialogs.
    return (ItemReviewDialogsBinding)bind(component, view, R.layout.item_review_dialogs);
  }
}
