/*
 * Holds the views of R.layout.item_advertising_stats: a CardView, an ImageView and six TextViews.
 * Instances come from the static inflate and bind methods, which pass
 * DataBindingUtil.getDefaultComponent() when no component is given. ViewDataBinding then inflates
 * or binds the layout, and the result is cast to this type. The protected constructor stores each
 * view in a final public field, so a subclass decides which view backs each field once, at
 * construction.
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

public abstract class ItemAdvertisingStatsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvenddate;

  @NonNull
  public final TextView tvrevenue;

  @NonNull
  public final TextView tvstartdate;

  protected ItemAdvertisingStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView tvFieldName, TextView tvName,
      TextView tvPerson, TextView tvenddate, TextView tvrevenue, TextView tvstartdate) {
    // The base constructor runs first; the fields below are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.tvFieldName = tvFieldName;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvenddate = tvenddate;
    this.tvrevenue = tvrevenue;
    this.tvstartdate = tvstartdate;
  }

  @NonNull
  public static ItemAdvertisingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisingStatsBinding>inflateInternal(inflater, R.layout.item_advertising_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertisingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root of the returned
    // binding to a container.
    return ViewDataBinding.<ItemAdvertisingStatsBinding>inflateInternal(inflater, R.layout.item_advertising_stats, null, false, component);
  }

  public static ItemAdvertisingStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertisingStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdvertisingStatsBinding)bind(component, view, R.layout.item_advertising_stats);
  }
}
