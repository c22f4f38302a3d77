/*
 * Wraps the inflated activity_hot_sell layout and exposes its title bar, PointDataView and
 * RecyclerView as typed fields found by id. Every static inflate and bind overload ends in the
 * constructor. It gets there either directly after the tag check in bind or through
 * DataBindingUtil, maps the views once and then marks the binding dirty. No variables or
 * observable fields are bound, so invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear one dirty flag under this object's lock.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;

public class ActivityHotSellBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final PointDataView pointDataView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final KLTittleBar titleBar;

    public ActivityHotSellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 4 covers slot 0 for the root plus slots 1 to 3 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the string tag that bind checked once the root has been captured; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value for every variable id and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // No bound variables; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * No observable fields are tracked, so every change report returns false and never schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static ActivityHotSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHotSellBinding)DataBindingUtil.inflate(inflater, R.layout.activity_hot_sell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHotSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_hot_sell, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHotSellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view carries exactly this layout's tag, which rejects
     * views from other layouts and views with no tag at all.
     */
    @NonNull
    public static ActivityHotSellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_hot_sell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotSellBinding(bindingComponent, view);
    }
}
