/*
 * Holds the Arabic and English text views of the language bottom dialog and creates bindings for
 * the dialog_bottom_language layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin hands the layout id to
 * the ViewDataBinding base and casts the result to this type. inflate creates the views, while
 * bind wraps ones that already exist.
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

public abstract class DialogBottomLanguageBinding extends ViewDataBinding {

  @NonNull()
  public final TextView tvArabic;

  @NonNull()
  public final TextView tvEnglish;

  /**
   * A subclass supplies the two views already found; this constructor only stores them and
   * forwards _localFieldCount.
   */
  protected DialogBottomLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArabic, TextView tvEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
  }

  @NonNull()
  public static DialogBottomLanguageBinding inflate(@NonNull() LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogBottomLanguageBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // With a null parent and false attachToRoot, the inflated root stays unattached.
    return (DialogBottomLanguageBinding)inflateInternal(inflater, R.layout.dialog_bottom_language, null, false, component);
  }

  @NonNull()
  public static DialogBottomLanguageBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogBottomLanguageBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // If attachToRoot is true, the tree is added to root as it is inflated.
    return (DialogBottomLanguageBinding)inflateInternal(inflater, R.layout.dialog_bottom_language, root, attachToRoot, component);
  }

  public static DialogBottomLanguageBinding bind(@NonNull() View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogBottomLanguageBinding bind(@NonNull() View view,
      @Nullable() Object component) {
    // view must come from dialog_bottom_language, since that layout id selects the binding the
    // base builds.
    return (DialogBottomLanguageBinding)bind(component, view, R.layout.dialog_bottom_language);
  }
}
