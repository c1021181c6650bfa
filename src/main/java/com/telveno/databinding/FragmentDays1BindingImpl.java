/*
 * Concrete binding for fragment_days1. It maps nineteen view ids to array slots, has mapBindings
 * fill a 20-slot array from the root, and passes the cast entries to the base constructor. With no
 * variables or observed fields, the only state is a dirty flag. The constructor sets the flag
 * through invalidateAll to request the first pass, and executeBindings clears it again without
 * touching any view.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

public class FragmentDays1BindingImpl extends FragmentDays1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so these ids use 1 to 19. For example, R.id.leftLayout maps
        // to 11, which the constructor reads back as bindings[11] for the leftLayout field. Here
        // tvMonth takes slot 2 and tvDay slot 3.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tvMonth, 2);
        sViewsWithIds.put(R.id.tvDay, 3);
        sViewsWithIds.put(R.id.option, 4);
        sViewsWithIds.put(R.id.prevoius, 5);
        sViewsWithIds.put(R.id.tvDateMonth, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.rrDay, 8);
        sViewsWithIds.put(R.id.monthName, 9);
        sViewsWithIds.put(R.id.rvFieldsTop, 10);
        sViewsWithIds.put(R.id.leftLayout, 11);
        sViewsWithIds.put(R.id.rvFields2, 12);
        sViewsWithIds.put(R.id.llMonth, 13);
        sViewsWithIds.put(R.id.rvDataList, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.tvPendingBookings, 16);
        sViewsWithIds.put(R.id.tvavailableSlot, 17);
        sViewsWithIds.put(R.id.tvBookingSlot, 18);
        sViewsWithIds.put(R.id.tvBookingSlot1, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentDays1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDays1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in alphabetical field order, not numeric order. Every cast has to
        // agree with the view type in the layout, or the constructor throws a ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Slot 0 is the root itself, kept privately because no named field exposes it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests sees every field already assigned.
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
        // No variables are declared, so any id is accepted, nothing is stored, and true is
        // returned.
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
            // Only resets the flag, because no view values are computed from expressions.
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
