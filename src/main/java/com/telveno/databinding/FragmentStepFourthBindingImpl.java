/*
 * Concrete binding for fragment_step_fourth. The constructor walks the inflated tree once and
 * gathers the root and the nine widgets that have ids into an array, using the slots set in the
 * static block. It then hands them to the base class. The layout binds no variables and observes
 * no fields, so the invalidateAll, requestRebind and executeBindings cycle only sets one dirty bit
 * and then clears it.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class FragmentStepFourthBindingImpl extends FragmentStepFourthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each widget id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the widget slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUser, 1);
        sViewsWithIds.put(R.id.etGuardName, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.etContactNo, 4);
        sViewsWithIds.put(R.id.rbFullAmt, 5);
        sViewsWithIds.put(R.id.rbDownAmt, 6);
        sViewsWithIds.put(R.id.rbNoPay, 7);
        sViewsWithIds.put(R.id.swCredit, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStepFourthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: index 0 for the root RelativeLayout plus indexes 1 to 9 for the
        // mapped widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStepFourthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field order, not the slot order. For
        // example, etContactNo comes first and takes bindings[4], because its id was mapped to 4.
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first and then setRootTag stores this binding on the root, so
        // a later bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones once the base constructor returns. This call narrows it to bit 1
        // and schedules the first rebind.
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
            // Any nonzero value, including that first all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so every id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. A rebind only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
