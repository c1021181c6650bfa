/*
 * Fills ActivityCraetebookingBinding from an inflated activity_craetebooking tree and keeps one
 * dirty flag. mapBindings returns a 17-slot array: the root LinearLayout sits in slot 0, and the
 * 16 identified views sit in slots 1 to 16 as listed in the static table. The private constructor
 * casts these slots into the parent's parameter order. With no variables or expressions,
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class ActivityCraetebookingBindingImpl extends ActivityCraetebookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.frame maps to 16, and bindings[16] becomes the first constructor
        // argument, the frame field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvStepOne, 4);
        sViewsWithIds.put(R.id.tvStepTwo, 5);
        sViewsWithIds.put(R.id.tvStepThree, 6);
        sViewsWithIds.put(R.id.tvStepFour, 7);
        sViewsWithIds.put(R.id.ivStepOne, 8);
        sViewsWithIds.put(R.id.vOne, 9);
        sViewsWithIds.put(R.id.ivStepTwo, 10);
        sViewsWithIds.put(R.id.vTwo, 11);
        sViewsWithIds.put(R.id.ivStepThree, 12);
        sViewsWithIds.put(R.id.vThree, 13);
        sViewsWithIds.put(R.id.ivStepFour, 14);
        sViewsWithIds.put(R.id.tvNext, 15);
        sViewsWithIds.put(R.id.frame, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCraetebookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the 16 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in name order, not slot order: ivStepFour is bindings[14] while ivStepOne is
     * bindings[8]. The local field count of 0 means no observable fields are registered.
     */
    private ActivityCraetebookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        // The root's tag is cleared, and then setRootTag records this binding on it so the binding
        // can be looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x1 is the only bit set here.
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
