/*
 * Holds the add-remark dialog's views in public final fields and offers static ways to get an
 * instance: inflating the dialog_add_remark layout, or binding a view tree already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on
 * to the deprecated overload that takes one. That overload gives the layout id to the
 * ViewDataBinding base and casts what comes back to this type. The concrete object comes from the
 * base; this class only keeps the views it is handed.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public abstract class DialogAddRemarkBinding extends ViewDataBinding {

  @NonNull()
  public final EditText etRemark;

  @NonNull()
  public final ImageView ivCross;

  @NonNull()
  public final RelativeLayout llRefund;

  @NonNull()
  public final TextView tvAddRemark;

  @NonNull()
  public final TextView tvSubmit;

  /**
   * Subclasses look up the views and pass them in. They are stored as given, and _localFieldCount
   * goes to the base unchanged.
   */
  protected DialogAddRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivCross, RelativeLayout llRefund, TextView tvAddRemark,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivCross = ivCross;
    this.llRefund = llRefund;
    this.tvAddRemark = tvAddRemark;
    this.tvSubmit = tvSubmit;
  }

  @NonNull()
  public static DialogAddRemarkBinding inflate(@NonNull() LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so the view is inflated with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogAddRemarkBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view has no parent until the
    // caller adds it. The cast holds only if the base builds this type for this layout id.
    return (DialogAddRemarkBinding)inflateInternal(inflater, R.layout.dialog_add_remark, null, false, component);
  }

  @NonNull()
  public static DialogAddRemarkBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogAddRemarkBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. The
    // binding still refers to the dialog_add_remark root, not to root itself.
    return (DialogAddRemarkBinding)inflateInternal(inflater, R.layout.dialog_add_remark, root, attachToRoot, component);
  }

  public static DialogAddRemarkBinding bind(@NonNull() View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogAddRemarkBinding bind(@NonNull() View view, @Nullable() Object component) {
    // The layout id tells the base which binding to create for the given view, so the view should
    // come from dialog_add_remark.
    return (DialogAddRemarkBinding)bind(component, view, R.layout.dialog_add_remark);
  }
}
