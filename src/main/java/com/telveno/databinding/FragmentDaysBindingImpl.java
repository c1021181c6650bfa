/*
 * Concrete binding for fragment_days, whose abstract parent FragmentDaysBinding receives seventeen
 * views through its constructor. A static table gives each view id a slot from 1 to 17, and
 * mapBindings turns the tree into an eighteen-slot array. The constructor hands the cast slots to
 * the parent before keeping the RelativeLayout root. Dirty-flag handling is a single bit with no
 * expressions behind it.
 */
package com.telveno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveno.R;

public class FragmentDaysBindingImpl extends FragmentDaysBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow put order: R.id.top is slot 1, and R.id.tvBookingSlot, put last, is slot
        // 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tvDay, 2);
        sViewsWithIds.put(R.id.tvMonth, 3);
        sViewsWithIds.put(R.id.option, 4);
        sViewsWithIds.put(R.id.prevoius, 5);
        sViewsWithIds.put(R.id.tvDateMonth, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.rrDay, 8);
        sViewsWithIds.put(R.id.rvFieldsTop, 9);
        sViewsWithIds.put(R.id.rvFields2, 10);
        sViewsWithIds.put(R.id.rvFields, 11);
        sViewsWithIds.put(R.id.llMonth, 12);
        sViewsWithIds.put(R.id.rvDataList, 13);
        sViewsWithIds.put(R.id.layout, 14);
        sViewsWithIds.put(R.id.tvPendingBookings, 15);
        sViewsWithIds.put(R.id.tvavailableSlot, 16);
        sViewsWithIds.put(R.id.tvBookingSlot, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus seventeen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by id name, not by slot. layout (slot 14) comes first, top (slot
        // 1) sits after the RecyclerViews, and tvavailableSlot (16) follows tvPendingBookings (15)
        // because lowercase letters sort after uppercase. The four RecyclerViews run rvDataList
        // (13), rvFields (11), rvFields2 (10) and rvFieldsTop (9). They share a type, so a swapped
        // index would still compile.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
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
            // Any nonzero flag counts as pending; after construction the flag is 0x1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
