/*
 * Holds the toolbar, title, two edit fields, image area, two LinearLayouts and submit button of
 * activity_webview. All are final fields, set once by the concrete subclass. Instances come from
 * inflating the layout or binding an existing root. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which hand
 * R.layout.activity_webview to the library.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * Typed handle on the activity_webview layout.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescr;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewLl;

  /**
   * Argument order must match the concrete subclass's call, which passes views by slot. Swapping
   * two arguments of the same type, such as etDescr and etTitle or llView and viewLl, would still
   * compile but would silently mismatch the fields.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescr, EditText etTitle, ImageView image, LinearLayout llView,
      RelativeLayout rlImage, Toolbar toolbar, TextView tvSubmit, TextView tvTitle,
      LinearLayout viewLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescr = etDescr;
    this.etTitle = etTitle;
    this.image = image;
    this.llView = llView;
    this.rlImage = rlImage;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewLl = viewLl;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters and stays detached.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_webview layout.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
