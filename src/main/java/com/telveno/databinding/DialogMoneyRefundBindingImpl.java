/*
 * Builds the binding for the money-refund dialog. A static table gives four view ids slots 1 to 4,
 * and mapBindings fills a five-slot array from the root. The private constructor casts those slots
 * into the superclass fields. Work is tracked by one dirty flag under the instance lock: it is set
 * at construction through invalidateAll and cleared by executeBindings, which updates no view.
 */
package com.telveno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveno.R;

public class DialogMoneyRefundBindingImpl extends DialogMoneyRefundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and is cast to LinearLayout below. The ids fill slots 1 to 4, so
        // mapBindings gets a size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgRefund, 1);
        sViewsWithIds.put(R.id.rbYes, 2);
        sViewsWithIds.put(R.id.rbNO, 3);
        sViewsWithIds.put(R.id.cancelB, 4);
    }

    public DialogMoneyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMoneyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order. cancelB gets slot 4, llRefund slot 0,
        // rbNO slot 3, rbYes slot 2, and rgRefund slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Clears the root layout's tag before setRootTag tags the root with this binding.
        this.llRefund.setTag(null);
        setRootTag(root);

        // Moves the flags from all ones to 1 and requests a rebind, so the binding starts pending.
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
        // Returns true for every variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count of 0 means nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the rebind, since there are no view values to set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
