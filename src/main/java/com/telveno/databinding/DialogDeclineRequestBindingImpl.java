/*
 * Builds the binding for the decline-request dialog. A static table places four view ids in slots
 * 1 to 4 of the array that mapBindings fills. The private constructor casts each slot into the
 * superclass's fields, with the root in slot 0. The one piece of state is a dirty flag guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without updating any view.
 */
package com.telveno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveno.R;

public class DialogDeclineRequestBindingImpl extends DialogDeclineRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and is cast to LinearLayout below. Four ids in slots 1 to 4 give the
        // array size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCross, 1);
        sViewsWithIds.put(R.id.tvAddRemark, 2);
        sViewsWithIds.put(R.id.tvSubmit, 3);
        sViewsWithIds.put(R.id.tvNoJustDecline, 4);
    }

    public DialogDeclineRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeclineRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order. ivCross gets slot 1, llRefund slot 0,
        // tvAddRemark slot 2, tvNoJustDecline slot 4, and tvSubmit slot 3. A view type that
        // disagrees with its cast throws here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root layout; setRootTag then marks the root with this binding.
        this.llRefund.setTag(null);
        setRootTag(root);

        // The flags drop from all ones to 1 and a rebind is scheduled, so a new binding reports
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable and returns true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observed field exists, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all the rebind does; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
