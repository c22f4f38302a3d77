/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, and exposes that list to
 * callers. The constructor collects both views with mapBindings, keeps them, tags the root with
 * the binding and then calls invalidateAll to schedule a first pass. The layout declares no
 * variables, so a binding pass has nothing to copy into the views: executeBindings only clears the
 * dirty flag that invalidateAll set, and hasPendingBindings reports whether that flag is still
 * set.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garretia.app.R;

/**
 * Holds the views of fragemnt_order that have an id, plus the root. It declares no variables.
 */
public class FragmentOrderBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list lands at index 1 of the array mapBindings returns; index 0 is the root, so the
        // count of 2 passed in the constructor covers both.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    /**
     * Starts at -1 so the binding counts as dirty from construction; invalidateAll sets it to 1,
     * executeBindings resets it to 0, and every access is guarded by the object's lock.
     */
    private long mDirtyFlags = -1;

    public FragmentOrderBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read the views; setRootTag then marks
        // the root with this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
