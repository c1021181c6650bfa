/*
 * Builds the concrete binding for the order summary layout. A static table maps each view id to a
 * fixed slot, ViewDataBinding.mapBindings walks the inflated tree into a 30-element array, and the
 * slots are cast and passed to the parent constructor in that constructor's parameter order. The
 * binding stores no variables and observes no fields, so its rebind cycle manages a single dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. The flag is only read or written while
 * holding the binding's own monitor.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class FragmentOrderSummaryOwnerBindingImpl extends FragmentOrderSummaryOwnerBinding  {

    /**
     * Stays null because no included sub-layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is missing because
        // mapBindings places the root there, so the ids take slots 1 to 29. For example,
        // R.id.btnApplyPromo maps to 27, so bindings[27] becomes the btnApplyPromo field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarOrder, 1);
        sViewsWithIds.put(R.id.ivUser, 2);
        sViewsWithIds.put(R.id.tvPlayerName, 3);
        sViewsWithIds.put(R.id.tvPlayerNumber, 4);
        sViewsWithIds.put(R.id.etCashCollect, 5);
        sViewsWithIds.put(R.id.rlOrder, 6);
        sViewsWithIds.put(R.id.remainingAmount, 7);
        sViewsWithIds.put(R.id.tvStadium, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvstadiumName, 10);
        sViewsWithIds.put(R.id.tvDateValue, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvDuration, 13);
        sViewsWithIds.put(R.id.tvTimeValue, 14);
        sViewsWithIds.put(R.id.tvDurationValue, 15);
        sViewsWithIds.put(R.id.tvDwnPmt, 16);
        sViewsWithIds.put(R.id.tvBookAmt, 17);
        sViewsWithIds.put(R.id.tvDwnPmtValue, 18);
        sViewsWithIds.put(R.id.tvBookAmtValue, 19);
        sViewsWithIds.put(R.id.rgTypeAmt, 20);
        sViewsWithIds.put(R.id.rbFullAmt, 21);
        sViewsWithIds.put(R.id.rbDownAmt, 22);
        sViewsWithIds.put(R.id.rbOnSiteAmt, 23);
        sViewsWithIds.put(R.id.tvDwnPmtStmt, 24);
        sViewsWithIds.put(R.id.llPromoCode, 25);
        sViewsWithIds.put(R.id.etPromoCode, 26);
        sViewsWithIds.put(R.id.btnApplyPromo, 27);
        sViewsWithIds.put(R.id.tvPromoApplied, 28);
        sViewsWithIds.put(R.id.btnConfirm, 29);
    }
    /**
     * Root of the inflated layout, taken from slot 0 and held as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Asks mapBindings for 30 slots: one for the root plus the 29 ids in the table. A new mapped
     * view needs both a table entry and a larger count here.
     */
    public FragmentOrderSummaryOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must line up with the parent constructor's parameter in the same position. For
     * instance, the second argument is bindings[29], the slot of R.id.btnConfirm, cast to Button.
     * The 0 after root is the local field count, which is consistent with onFieldChange never
     * reacting to anything.
     */
    private FragmentOrderSummaryOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[29]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view so the library can
        // later find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind straight away, which replaces the all-ones
        // starting value of the flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough because this binding tracks only one dirty state. requestRebind
        // runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or any invalidateAll until executeBindings has cleared
        // the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for every variableId, so no value is ever
        // kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. No expression is evaluated and no view is changed
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
