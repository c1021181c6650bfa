/*
 * Keeps the two text views of the booking bottom dialog and creates bindings for the
 * dialog_bottom_booking layout. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those pass the
 * layout id to the ViewDataBinding base and cast what it returns to this class. Use inflate to
 * build new views and bind to wrap a tree already inflated.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class DialogBottomBookingBinding extends ViewDataBinding {

  @NonNull()
  public final TextView tvDetail;

  @NonNull()
  public final TextView tvQuick;

  /**
   * Receives tvDetail and tvQuick already resolved by a subclass and keeps them as final fields.
   */
  protected DialogBottomBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvQuick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvQuick = tvQuick;
  }

  @NonNull()
  public static DialogBottomBookingBinding inflate(@NonNull() LayoutInflater inflater) {
    // Inflates unattached, through the component overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogBottomBookingBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the root view somewhere
    // itself.
    return (DialogBottomBookingBinding)inflateInternal(inflater, R.layout.dialog_bottom_booking, null, false, component);
  }

  @NonNull()
  public static DialogBottomBookingBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogBottomBookingBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // root is only used as the parent; with attachToRoot true, the new tree is added to it.
    return (DialogBottomBookingBinding)inflateInternal(inflater, R.layout.dialog_bottom_booking, root, attachToRoot, component);
  }

  public static DialogBottomBookingBinding bind(@NonNull() View view) {
    // Wraps existing views and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogBottomBookingBinding bind(@NonNull() View view, @Nullable() Object component) {
    // The dialog_bottom_booking id tells the base which binding type to create for view. The cast
    // fails if that type is not this class.
    return (DialogBottomBookingBinding)bind(component, view, R.layout.dialog_bottom_booking);
  }
}
