/*
 * Holds four text views of the bottom dialog and creates bindings for the dialog_bottom layout.
 * Each convenience overload fills in DataBindingUtil.getDefaultComponent() and calls the
 * deprecated overload with an explicit component. That overload passes R.layout.dialog_bottom to
 * the ViewDataBinding base and casts the result to this type. The inflate overloads build a new
 * view tree, while bind attaches to views that already exist.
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

public abstract class DialogBottomBinding extends ViewDataBinding {

  @NonNull()
  public final TextView tvCancel;

  @NonNull()
  public final TextView tvHeading;

  @NonNull()
  public final TextView tvImage;

  @NonNull()
  public final TextView tvVideo;

  /**
   * Stores the views a subclass has already looked up. _localFieldCount is passed to the base as
   * is.
   */
  protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvHeading, TextView tvImage, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvHeading = tvHeading;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
  }

  @NonNull()
  public static DialogBottomBinding inflate(@NonNull() LayoutInflater inflater) {
    // With no parent given, this uses the null-root, unattached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogBottomBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // A null root and false attachToRoot leave the new tree detached. The cast relies on the base
    // creating this binding type for dialog_bottom.
    return (DialogBottomBinding)inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
  }

  @NonNull()
  public static DialogBottomBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogBottomBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // When root is non-null and attachToRoot is true, the inflated views are added to root.
    return (DialogBottomBinding)inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
  }

  public static DialogBottomBinding bind(@NonNull() View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogBottomBinding bind(@NonNull() View view, @Nullable() Object component) {
    // The view must come from the dialog_bottom layout, since that id picks the binding the base
    // creates.
    return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
  }
}
