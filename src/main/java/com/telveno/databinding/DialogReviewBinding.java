/*
 * Holds the review dialog's list and count text view and creates bindings for the dialog_review_
 * layout. Overloads without a component supply DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated overloads. Those pass the layout id to the ViewDataBinding base and cast the
 * result to this class. inflate builds the views; bind wraps ones already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

public abstract class DialogReviewBinding extends ViewDataBinding {

  @NonNull()
  public final RecyclerView rvReview;

  @NonNull()
  public final TextView tvReviewCount;

  /**
   * Stores rvReview and tvReviewCount as given by a subclass and forwards _localFieldCount to the
   * base.
   */
  protected DialogReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReview, TextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReview = rvReview;
    this.tvReviewCount = tvReviewCount;
  }

  @NonNull()
  public static DialogReviewBinding inflate(@NonNull() LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogReviewBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() Object component) {
    // Inflates detached, with a null root and attachToRoot false. The cast holds only if the base
    // maps dialog_review_ to this class.
    return (DialogReviewBinding)inflateInternal(inflater, R.layout.dialog_review_, null, false, component);
  }

  @NonNull()
  public static DialogReviewBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull()
  @SuppressWarnings(value = {"unchecked"})
  public static DialogReviewBinding inflate(@NonNull() LayoutInflater inflater,
      @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return (DialogReviewBinding)inflateInternal(inflater, R.layout.dialog_review_, root, attachToRoot, component);
  }

  public static DialogReviewBinding bind(@NonNull() View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogReviewBinding bind(@NonNull() View view, @Nullable() Object component) {
    // view should come from dialog_review_, since that layout id picks the binding the base
    // creates.
    return (DialogReviewBinding)bind(component, view, R.layout.dialog_review_);
  }
}
