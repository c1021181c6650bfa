/*
 * Concrete binding for fragment_step_second. The constructor collects the root and twelve
 * id-bearing widgets into an array by the slots in the static block, casts each to its widget
 * type, and passes them up. The layout has no variables and no observed fields. The dirty flag set
 * by invalidateAll is simply cleared when executeBindings runs.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class FragmentStepSecondBindingImpl extends FragmentStepSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each widget id gets a slot from 1 to 12 in the bindings array. Slot 0 stays for the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.etField, 1);
        sViewsWithIds.put(R.id.tvFieldValue, 2);
        sViewsWithIds.put(R.id.tvField, 3);
        sViewsWithIds.put(R.id.etWebsiteUrl, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.spSize, 6);
        sViewsWithIds.put(R.id.spType, 7);
        sViewsWithIds.put(R.id.rlAmenity, 8);
        sViewsWithIds.put(R.id.tvAm, 9);
        sViewsWithIds.put(R.id.spAmenity, 10);
        sViewsWithIds.put(R.id.tvAminityValue, 11);
        sViewsWithIds.put(R.id.tvNext, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStepSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStepSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the base constructor's fields, and the index comes from the map.
        // For example, etField reads bindings[1] and spAmenity reads bindings[10]. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared and replaced with this binding through setRootTag, so a
        // repeat bind on this root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits by this point. This call leaves bit 1 set
        // and schedules the first pass.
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
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so the id is not checked and true is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags under the lock. No view is written to.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
