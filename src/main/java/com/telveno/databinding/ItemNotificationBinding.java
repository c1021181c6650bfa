/*
 * Declares the typed view holder for the item_notification layout: twenty public final views,
 * filled once by a subclass constructor, plus static factories that inflate the layout or wrap a
 * view that is already inflated. The non-deprecated inflate and bind overloads each fetch
 * DataBindingUtil.getDefaultComponent(). They then forward to a deprecated overload that takes the
 * component, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_notification.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicUser;

  @NonNull
  public final ImageView ivUserc;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final CardView layout2;

  @NonNull
  public final LinearLayout option;

  @NonNull
  public final RelativeLayout rLayout;

  @NonNull
  public final RelativeLayout rlAcceptReject;

  @NonNull
  public final RelativeLayout rlGeneral;

  @NonNull
  public final ImageView stadiumImage;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNamec;

  @NonNull
  public final TextView tvNamec1;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTimeBelow;

  /**
   * Subclasses pass in the views already looked up from the inflated hierarchy. Each is stored in
   * a final field, so the references stay fixed for the binding's lifetime.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicUser, ImageView ivUserc, RelativeLayout layout, RelativeLayout layout1,
      CardView layout2, LinearLayout option, RelativeLayout rLayout, RelativeLayout rlAcceptReject,
      RelativeLayout rlGeneral, ImageView stadiumImage, TextView tvAccept, TextView tvDetails,
      TextView tvNamec, TextView tvNamec1, TextView tvPayment, TextView tvReject,
      TextView tvStadium, TextView tvTime, TextView tvTime1, TextView tvTimeBelow) {
    // _localFieldCount tells the parent how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicUser = ivPicUser;
    this.ivUserc = ivUserc;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.option = option;
    this.rLayout = rLayout;
    this.rlAcceptReject = rlAcceptReject;
    this.rlGeneral = rlGeneral;
    this.stadiumImage = stadiumImage;
    this.tvAccept = tvAccept;
    this.tvDetails = tvDetails;
    this.tvNamec = tvNamec;
    this.tvNamec1 = tvNamec1;
    this.tvPayment = tvPayment;
    this.tvReject = tvReject;
    this.tvStadium = tvStadium;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTimeBelow = tvTimeBelow;
  }

  /**
   * Inflates item_notification under root and attaches it only when attachToRoot is true; root may
   * be null.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return the binding typed for this layout. The
    // component is what supplies any instance-based binding adapters.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and layout parameters that a parent would
   * supply are not applied.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the parent-less overload above.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_notification; the view has to come from that layout.
   */
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
