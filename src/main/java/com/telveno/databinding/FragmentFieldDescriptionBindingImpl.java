/*
 * Collects the twenty identified views of the field description screen into typed references and
 * tracks whether a rebind is pending, though the screen binds no expressions. A static table gives
 * each view id a slot in the array that mapBindings fills from the inflated tree, with slot 0 for
 * the root. The private constructor casts each slot, hands the views to the parent and then marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class FragmentFieldDescriptionBindingImpl extends FragmentFieldDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 20 and slot 0 is kept for the root, which is why mapBindings below is
        // asked for 21 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivLike, 2);
        sViewsWithIds.put(R.id.ivShare, 3);
        sViewsWithIds.put(R.id.rlGone, 4);
        sViewsWithIds.put(R.id.vpFieldDes, 5);
        sViewsWithIds.put(R.id.circleIndictor, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.rvAmenities, 8);
        sViewsWithIds.put(R.id.tvNameCard, 9);
        sViewsWithIds.put(R.id.tvLocationNameCard, 10);
        sViewsWithIds.put(R.id.ivMap, 11);
        sViewsWithIds.put(R.id.tvSizeValue, 12);
        sViewsWithIds.put(R.id.tvFieltypeValue, 13);
        sViewsWithIds.put(R.id.tvrRateValueFieldDes, 14);
        sViewsWithIds.put(R.id.rbFieldDes, 15);
        sViewsWithIds.put(R.id.tvReview, 16);
        sViewsWithIds.put(R.id.tvOwnerDes, 17);
        sViewsWithIds.put(R.id.ivOwner, 18);
        sViewsWithIds.put(R.id.tvOwnerName, 19);
        sViewsWithIds.put(R.id.tvCall, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFieldDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentFieldDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means there are no observed local fields. The views follow the alphabetical
        // order of their ids, not slot order, so circleIndictor from slot 6 comes first and
        // vpFieldDes from slot 5 last. A view of the wrong type fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RatingBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root once mapping has read it; setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; requestRebind schedules a
                // later binding pass rather than running one now.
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
            // With nothing bound, the pass only clears the dirty state, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
