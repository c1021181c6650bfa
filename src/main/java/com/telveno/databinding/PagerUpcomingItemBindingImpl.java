/*
 * Concrete binding for pager_upcoming_item that only looks up views; it has no variables, observed
 * fields or expressions. The constructor asks mapBindings to fill a 20-slot array using the
 * id-to-slot table, casts each slot into the matching superclass field, keeps the root separately,
 * tags it and invalidates. The dirty-flag methods track only whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package com.telveno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class PagerUpcomingItemBindingImpl extends PagerUpcomingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // activity_main gets slot 1 rather than 0. The root is a RelativeLayout in slot 0, and
        // activityMain is a LinearLayout inside it.
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.ivUser, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCall, 4);
        sViewsWithIds.put(R.id.tnNumber, 5);
        sViewsWithIds.put(R.id.tvDateTime, 6);
        sViewsWithIds.put(R.id.tvRemainingPayment, 7);
        sViewsWithIds.put(R.id.tvDownPayments, 8);
        sViewsWithIds.put(R.id.tvDownPayment, 9);
        sViewsWithIds.put(R.id.tvBookingAmount, 10);
        sViewsWithIds.put(R.id.tvPaid, 11);
        sViewsWithIds.put(R.id.tvremaing, 12);
        sViewsWithIds.put(R.id.tvRemaingAmount, 13);
        sViewsWithIds.put(R.id.mode, 14);
        sViewsWithIds.put(R.id.pendinglayout, 15);
        sViewsWithIds.put(R.id.decline, 16);
        sViewsWithIds.put(R.id.accept, 17);
        sViewsWithIds.put(R.id.btupcoming, 18);
        sViewsWithIds.put(R.id.btAcceptPayment, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PagerUpcomingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are used: the root plus the nineteen ids in sViewsWithIds. mapBindings
        // places each view in the slot registered for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PagerUpcomingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not argument order. For example, accept comes first
        // but reads bindings[17] because R.id.accept is mapped to 17.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // The superclass has no field for the root, so it is kept here. Its layout tag is cleared
        // after mapping, and setRootTag then attaches this binding to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty, overwriting the initial all-ones
                // value; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect is clearing the flag, because there are no expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
