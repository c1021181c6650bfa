/*
 * Concrete binding for fragment_day. A static table maps each of the seventeen view ids to an
 * array slot. The constructor has mapBindings fill that array from the root view, then passes the
 * cast entries to the base constructor. With no variables or observed fields, the binding tracks
 * only a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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

public class FragmentDayBindingImpl extends FragmentDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 17 in the array that mapBindings fills, and slot 0 is the root, so
        // 18 slots are requested. For example, R.id.layout maps to 14, so bindings[14] becomes the
        // layout field.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the alphabetical constructor parameters.
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty after every field is assigned means the first rebind is
        // requested only once all views are in place.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 passed to super means no field is ever observed, so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a pass only clears the flag. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
