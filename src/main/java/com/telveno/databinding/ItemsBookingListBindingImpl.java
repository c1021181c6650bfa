/*
 * Concrete binding for the booking list item. mapBindings fills a six-slot array from the inflated
 * tree: slot 0 is the CardView root, and slots 1 to 5 are the ids in sViewsWithIds. The private
 * constructor casts and forwards these to the parent. With no variables and no observed fields,
 * the dirty flag only tracks one pending pass, which executeBindings clears.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class ItemsBookingListBindingImpl extends ItemsBookingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slots run 1 to 5 for rlPayment, ivUsercP, tvNamecP, fieldName and fieldTime; slot 0 is
   * left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlPayment, 1);
    sViewsWithIds.put(R.id.ivUsercP, 2);
    sViewsWithIds.put(R.id.tvNamecP, 3);
    sViewsWithIds.put(R.id.fieldName, 4);
    sViewsWithIds.put(R.id.fieldTime, 5);
  }

  public ItemsBookingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the five id slots plus the root; mapBindings needs room for the highest index, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemsBookingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Forwards the slots in the parent's parameter order: bindings[0], the root, becomes
    // cardField, then bindings[4] and [5] for the two field texts. The three TextView slots could
    // be swapped without a compile error.
    super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0] 
            , (android.widget.TextView) bindings[4] 
            , (android.widget.TextView) bindings[5] 
            , (android.widget.ImageView) bindings[2] 
            , (android.widget.RelativeLayout) bindings[1] 
            , (android.widget.TextView) bindings[3] 
            );
    // cardField is the root here, so this clears the root's layout tag before setRootTag records
    // this binding on the root.
    this.cardField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag, bit 0, covers the whole layout; requestRebind then schedules the pass that
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction, because the field starts as all ones, until executeBindings
        // first runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and discards the value, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind, which matches the zero observed fields passed to the parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags under the lock without writing to any view, because there are no
    // expressions to evaluate.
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
