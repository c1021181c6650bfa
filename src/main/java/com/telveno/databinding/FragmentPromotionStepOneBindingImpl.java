/*
 * Builds the concrete binding for the first promotion step layout. A static table maps eleven view
 * ids to slots 1 to 11, mapBindings fills a twelve-element array from the inflated tree, and the
 * slots are cast and passed to the parent constructor in its parameter order. The binding keeps no
 * variables and observes no fields, so rebinding only sets and clears one dirty flag under the
 * binding's lock.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class FragmentPromotionStepOneBindingImpl extends FragmentPromotionStepOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Stays null because no included sub-layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the ids use 1 to 11. For example, R.id.etDiscountAmount is 10,
        // so bindings[10] becomes the first constructor argument.
        sViewsWithIds.put(R.id.rlAdd, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvChoose, 3);
        sViewsWithIds.put(R.id.spChooseField, 4);
        sViewsWithIds.put(R.id.etPromoCode, 5);
        sViewsWithIds.put(R.id.etPromotion, 6);
        sViewsWithIds.put(R.id.tvFieldValue, 7);
        sViewsWithIds.put(R.id.tvField, 8);
        sViewsWithIds.put(R.id.swAmount, 9);
        sViewsWithIds.put(R.id.etDiscountAmount, 10);
        sViewsWithIds.put(R.id.tvNext, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentPromotionStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids in the table. Adding a mapped view means
        // changing both this count and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent constructor's parameter order. For example, the
        // SwitchCompat comes from slot 9 and the Spinner from slot 4. The 0 after root is the
        // local field count.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the rebind does; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
