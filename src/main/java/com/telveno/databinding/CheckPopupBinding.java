/*
 * Gives typed access to three radio buttons and a RadioGroup in check_popup, with the usual set of
 * inflate and bind overloads. The shorter overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call inflateInternal or bind with R.layout.check_popup
 * and cast the result.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Holds the views of check_popup, the sort choice popup.
 */
public abstract class CheckPopupBinding extends ViewDataBinding {

  /**
   * These four fields are filled from slots 3, 4, 2 and 1 of the array mapped by the subclass. All
   * are final and set once in the constructor.
   */
  @NonNull()
  public final RadioButton rbAmount;

  @NonNull()
  public final RadioButton rbCustomer;

  @NonNull()
  public final RadioButton rbDate;

  @NonNull()
  public final RadioGroup rgPopUp;

  /**
   * The parameters are in alphabetical field order, not layout order.
   */
  protected CheckPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAmount, RadioButton rbCustomer, RadioButton rbDate, RadioGroup rgPopUp) {
    // Only stores references; no listener is attached here, so selection handling belongs to the
    // code that holds this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAmount = rbAmount;
    this.rbCustomer = rbCustomer;
    this.rbDate = rbDate;
    this.rgPopUp = rgPopUp;
  }

  @NonNull()
  public static CheckPopupBinding inflate(@NonNull() LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static CheckPopupBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // Null parent and no attach, so the caller places the returned root view itself.
    return (CheckPopupBinding)inflateInternal(inflater, R.layout.check_popup, null, false, component);
  }

  @NonNull()
  public static CheckPopupBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static CheckPopupBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is added to it
    // at once.
    return (CheckPopupBinding)inflateInternal(inflater, R.layout.check_popup, root, attachToRoot, component);
  }

  public static CheckPopupBinding bind(@NonNull() View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static CheckPopupBinding bind(@NonNull() View view, @Nullable() Object component) {
    // view must be the root of a check_popup layout, or the cast does not hold.
    return (CheckPopupBinding)bind(component, view, R.layout.check_popup);
  }
}
