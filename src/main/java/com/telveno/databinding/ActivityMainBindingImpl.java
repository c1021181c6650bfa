/*
 * Concrete binding for activity_main in which both include tags become child bindings instead of
 * plain views. The constructor casts the mapped root and child bindings into the parent's fields.
 * invalidateAll, hasPendingBindings and executeBindings each forward to both children, so one
 * executePendingBindings on this binding also flushes the app bar and navigation layouts.
 */
package com.telveno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveno.R;

/**
 * The two includes are bound by mapBindings into slots 1 and 2; slot 0 is the DrawerLayout root.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The first argument is the slot of the view holding the includes, here the root; layout
        // names, slots and layout ids are matched by position.
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main", "navigation"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_main, R.layout.navigation});
        // No other view needs a field, so no id table is given.
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.telveno.databinding.AppBarMainBinding) bindings[1]
            , (com.telveno.databinding.NavigationBinding) bindings[2]
            );
        // The drawer is also the root, so its tag is cleared before setRootTag stores this binding
        // there.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so the requested rebind refreshes them together with this
        // binding.
        layout.invalidateAll();
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has dirty flags.
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (navigation.hasPendingBindings()) {
            return true;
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
        layout.executePendingBindings();
        navigation.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
