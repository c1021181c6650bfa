/*
 * Concrete binding for pager_availabale_item. It fills a 4-slot array through mapBindings, casts
 * the slots into the superclass fields and tracks one dirty flag. The root LinearLayout sits in
 * slot 0 and becomes rlRoot. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags while locked on this object. Binding writes no values to the views.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class PagerAvailabaleItemBindingImpl extends PagerAvailabaleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3; for example, R.id.time_value gets slot 1, which later fills
        // timeValue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_value, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.btnRegister, 3);
    }

    public PagerAvailabaleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagerAvailabaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots: R.id.btnRegister is at 3, so bindings[3] becomes
        // btnRegister, the first view argument.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // rlRoot is the root from slot 0; its lookup tag is cleared before setRootTag stores this
        // binding on root.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a non-zero value marks a rebind as pending, and requestRebind then asks
                // for it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state, which is all the binding step does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
