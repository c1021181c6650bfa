/*
 * Concrete binding for lower_bar. It finds seven views by id, keeps the LinearLayout root in a
 * private field and tracks one pending-rebind flag. mapBindings fills 8 slots, and the private
 * constructor casts slots 1 to 7 into the superclass fields and slot 0 into mboundView0. The
 * invalidation methods and executeBindings share mDirtyFlags while synchronized on this object.
 * Binding assigns no view values.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class LowerBarBindingImpl extends LowerBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 7, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBookings, 1);
        sViewsWithIds.put(R.id.vcircle, 2);
        sViewsWithIds.put(R.id.ivPeople, 3);
        sViewsWithIds.put(R.id.ivPayment, 4);
        sViewsWithIds.put(R.id.ivPromotion, 5);
        sViewsWithIds.put(R.id.ivNotifications, 6);
        sViewsWithIds.put(R.id.circle, 7);
    }
    /**
     * Private because LowerBarBinding declares no field for the root; it is needed only so its tag
     * can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public LowerBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the seven ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LowerBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by slot: R.id.circle is at 7, so bindings[7] becomes circle, the first view
        // argument, and R.id.vcircle at 2 becomes the last.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (View) bindings[2]
            );
        // The cast assumes the root of lower_bar is a LinearLayout; any other root type would
        // throw a ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; bit 0 alone is enough.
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
            // After this runs, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
