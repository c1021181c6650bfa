/*
 * Binds content_main, resolving its pager, shadow and floating menu and creating the binding for
 * the included lower_bar layout. The constructor maps seven slots, passes them in the parent's
 * field order and invalidates both this binding and lower. Each refresh step handles this
 * binding's own flag and then calls the same step on lower. AppBarMainBindingImpl does the same
 * with content_main, so invalidating the app bar binding reaches this binding and then lower_bar.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

public class ContentMainBindingImpl extends ContentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 to 5 for the views with ids, and 6 for the lower_bar
        // binding, whose include sits inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"lower_bar"},
            new int[] {6},
            new int[] {R.layout.lower_bar});
        // Ids are numbered in layout order; the include is placed after them at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.fmmenu, 3);
        sViewsWithIds.put(R.id.fbCreateBooking, 4);
        sViewsWithIds.put(R.id.fbCreatePromotion, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also inflates and binds the include, so slot 6 holds a LowerBarBinding
        // rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: fbCreateBooking comes first in the parent but reads slot 4, and lower reads
        // slot 6. A wrong cast here fails at construction.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionButton) bindings[4]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (com.github.clans.fab.FloatingActionMenu) bindings[3]
            , (com.telveno.databinding.LowerBarBinding) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The cast fails if the layout root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include keeps its own dirty state, so it is invalidated with this one.
        lower.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in lower_bar counts as pending here.
        if (lower.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is reported as set and nothing is stored.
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
        // Clears this flag and then flushes the include; this layout has no expressions of its
        // own.
        lower.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
