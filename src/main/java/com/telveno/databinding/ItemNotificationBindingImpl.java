/*
 * Concrete binding for the notification item layout, which declares no variables. The public
 * constructor has mapBindings walk the inflated tree once and collect 21 views into an array, slot
 * 0 being the LinearLayout root and slots 1 to 20 coming from sViewsWithIds. The private
 * constructor casts each slot to its widget type and hands them to the parent constructor. The
 * dirty flag records one pending pass, which executeBindings clears without touching any view.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, for example R.id.tvAccept to slot 20;
   * slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlGeneral, 1);
    sViewsWithIds.put(R.id.tvDetails, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.ivUserc, 5);
    sViewsWithIds.put(R.id.tvNamec, 6);
    sViewsWithIds.put(R.id.rlAcceptReject, 7);
    sViewsWithIds.put(R.id.layout1, 8);
    sViewsWithIds.put(R.id.ivPicUser, 9);
    sViewsWithIds.put(R.id.tvNamec1, 10);
    sViewsWithIds.put(R.id.tvTime1, 11);
    sViewsWithIds.put(R.id.layout2, 12);
    sViewsWithIds.put(R.id.stadiumImage, 13);
    sViewsWithIds.put(R.id.rLayout, 14);
    sViewsWithIds.put(R.id.tvStadium, 15);
    sViewsWithIds.put(R.id.tvTimeBelow, 16);
    sViewsWithIds.put(R.id.tvPayment, 17);
    sViewsWithIds.put(R.id.option, 18);
    sViewsWithIds.put(R.id.tvReject, 19);
    sViewsWithIds.put(R.id.tvAccept, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the 20 id entries plus the root; mapBindings sizes the array from this count, so a
    // smaller value would not leave room for the highest slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero says no observable local fields are watched. The slots are passed in the parent's
    // parameter order, not slot order: bindings[9], ivPicUser in the id table, goes first.
    // Swapping two entries of the same widget type would compile and silently store views under
    // the wrong fields.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the inflated root carried for mapBindings, and setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the single flag dirty so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so 0x1L marks everything dirty; the lock guards the flag against
        // executeBindings running on another thread.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction, because the field starts as all ones, until
        // executeBindings has run once.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every variableId and stores nothing, because the layout has no variables to
    // set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, matching the zero count passed to the parent, so no change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, since no binding expressions exist to write into views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
