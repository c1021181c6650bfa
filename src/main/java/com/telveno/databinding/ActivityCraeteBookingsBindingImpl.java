/*
 * Fills the view fields of ActivityCraeteBookingsBinding by walking an inflated
 * activity_craete_bookings tree once, and tracks whether a rebind is pending. The static table
 * gives each view id a slot. mapBindings uses it to fill a 51-slot array whose slot 0 is the root,
 * and the private constructor casts the slots into the parent's parameter order. The binding has
 * no variables or expressions, so one dirty flag is its only state. invalidateAll raises the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. The
 * constructor ends with invalidateAll, so each new binding starts with one pending rebind.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class ActivityCraeteBookingsBindingImpl extends ActivityCraeteBookingsBinding  {

    /**
     * No included layouts are mapped, so sIncludes is set to null below and mapBindings gets
     * nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 50, with 0 left for the root view; mapBindings stores the view
        // carrying each listed id at the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.timeValue, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.rlBookField, 6);
        sViewsWithIds.put(R.id.rlcreateField, 7);
        sViewsWithIds.put(R.id.tvChoose, 8);
        sViewsWithIds.put(R.id.spChooseField, 9);
        sViewsWithIds.put(R.id.etPhoneNumber, 10);
        sViewsWithIds.put(R.id.rlopt, 11);
        sViewsWithIds.put(R.id.ivUser, 12);
        sViewsWithIds.put(R.id.etCustomerName, 13);
        sViewsWithIds.put(R.id.ivImage, 14);
        sViewsWithIds.put(R.id.etEmail, 15);
        sViewsWithIds.put(R.id.select_txt, 16);
        sViewsWithIds.put(R.id.rlSpinnerBook, 17);
        sViewsWithIds.put(R.id.spinnerBookField, 18);
        sViewsWithIds.put(R.id.rlGone, 19);
        sViewsWithIds.put(R.id.calenderView, 20);
        sViewsWithIds.put(R.id.top_below, 21);
        sViewsWithIds.put(R.id.tvMonth, 22);
        sViewsWithIds.put(R.id.tvDay, 23);
        sViewsWithIds.put(R.id.option, 24);
        sViewsWithIds.put(R.id.prevoius, 25);
        sViewsWithIds.put(R.id.tvDateMonth, 26);
        sViewsWithIds.put(R.id.next, 27);
        sViewsWithIds.put(R.id.cal, 28);
        sViewsWithIds.put(R.id.rrDay, 29);
        sViewsWithIds.put(R.id.monthName, 30);
        sViewsWithIds.put(R.id.rvFieldsTop, 31);
        sViewsWithIds.put(R.id.leftLayout, 32);
        sViewsWithIds.put(R.id.rvFields2, 33);
        sViewsWithIds.put(R.id.llMonth, 34);
        sViewsWithIds.put(R.id.rvDataList, 35);
        sViewsWithIds.put(R.id.layout, 36);
        sViewsWithIds.put(R.id.tvPendingBookings, 37);
        sViewsWithIds.put(R.id.tvavailableSlot, 38);
        sViewsWithIds.put(R.id.tvBookingSlot, 39);
        sViewsWithIds.put(R.id.rlVisible, 40);
        sViewsWithIds.put(R.id.spineer_frequency, 41);
        sViewsWithIds.put(R.id.spinnerFrequecy, 42);
        sViewsWithIds.put(R.id.period_frequency, 43);
        sViewsWithIds.put(R.id.spinnerRepeatition, 44);
        sViewsWithIds.put(R.id.line_view, 45);
        sViewsWithIds.put(R.id.tvSelect, 46);
        sViewsWithIds.put(R.id.tvSlots, 47);
        sViewsWithIds.put(R.id.rvTime, 48);
        sViewsWithIds.put(R.id.btnPayment, 49);
        sViewsWithIds.put(R.id.frame1, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 51 is the array size: the 50 mapped ids plus slot 0 for the root.
     */
    public ActivityCraeteBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the parent's name order, not slot order. For example, R.id.btnPayment maps
     * to 49, so bindings[49] is cast to Button and becomes the first view argument, and
     * bindings[28] (R.id.cal) comes second. The 0 passed as the local field count means no
     * observable fields are watched.
     */
    private ActivityCraeteBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[49]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared before setRootTag records this
        // binding on the root, so the binding can later be looked up from that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under this same monitor.
        synchronized(this) {
                // Bit 0x1 is the only flag in use; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass rather than running it right
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings to ask, the dirty flag alone decides the answer.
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
