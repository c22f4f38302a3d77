/*
 * Binds the views of the activity_my_order layout to typed public fields. The constructor walks
 * the inflated tree once through mapBindings, uses the id table to put each marked view at a fixed
 * array slot, then casts each slot into a field. Every static inflate and bind path ends in that
 * constructor. The constructor also raises the dirty flag, so the framework schedules one pass of
 * executeBindings. No variables or observables are tracked, so after that pass the flag stays
 * clear until invalidateAll runs again.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;
import com.youth.banner.Banner;

public class ActivityMyOrderBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array mapBindings returns. Slot 0 is kept for the root view,
        // so ids start at 1, and the constructor asks for 5 slots: the root plus these four.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.pointDataView, 4);
    }

    @android.support.annotation.NonNull
    public final Banner banner;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final PointDataView pointDataView;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityMyOrderBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id R.id.banner lands at index 2 and is read back below as the
        // Banner. A view of another type under that id would fail its cast with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);
        this.banner = (Banner) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag. After this, a second bind call on the same root
        // view fails the tag check in bind.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[3];
        this.titleBar = (KLTittleBar) bindings[1];
        // Attaches this binding to the root view so the framework can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because invalidateAll may run on one thread while the
        // scheduled executeBindings reads and clears the flag on another.
        synchronized (this) {
            mDirtyFlags = 1;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen under one lock. A concurrent invalidateAll therefore
            // either lands before the read or sets the flag again for the next pass. Trace: the
            // constructor leaves 1, so hasPendingBindings is true; this pass leaves 0, so it turns
            // false.
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever reports a need to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflater ignores the root's layout_* parameters and does not
        // attach the view, so the caller must add it to a parent.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A missing tag also fails this check, because equals on null is false; the message then
        // shows "null".
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }
}
