/*
 * Binds the activity_leader layout without any expressions. The constructor walks the inflated
 * tree once, stores the root and the ViewPager in final fields, and marks the binding dirty. The
 * dirty flag is the only state that changes: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garretia.app.R;

/**
 * Holds the views of activity_leader that have an id, plus the root. It declares no variables.
 */
public class ActivityLeaderBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value 1 is the slot this view gets in the array that mapBindings returns; slot 0 is
        // taken by the root.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final ViewPager viewPager;
    /**
     * Starts as -1, with all bits set, so the binding already counts as pending before the
     * constructor's invalidateAll lowers the flag to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityLeaderBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 is the highest index in sViewsWithIds (1) plus one, so bindings[1] exists
        // for the ViewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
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
        return false;
    }
}
