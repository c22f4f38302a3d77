/*
 * Exposes the title bar, PointDataView and RecyclerView of the activity_service layout as typed
 * fields. inflate either delegates to DataBindingUtil or inflates and calls bind, and bind
 * verifies the root's tag before constructing. The constructor fills the fields from one
 * mapBindings array and requests a rebind, which only clears the dirty flag because no variables
 * exist.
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

public class ServiceBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids at slots 1 to 3; mapBindings reserves slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * Private root LinearLayout, returned to callers by getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Begins at -1, becomes 0x1 in the constructor, and returns to 0 after each rebind; it is read
     * and written only under the lock.
     */
    private long mDirtyFlags = -1L;
    public ServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are one root plus three ids. recyclerView was registered at 3, so bindings[3]
        // is cast to RecyclerView, and a different type in the layout throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag string bind compared against, leaving the root's tag free for setRootTag.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        // Asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit, then requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomic read-and-clear under the lock; no view changes during the pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and returns the binding it has registered for this
        // layout.
        return (ServiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_service, null, false), bindingComponent);
    }

    @NonNull
    public static ServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the tag equals this exact string; an untagged view is reported with null.
        if (!"layout/activity_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceBinding(bindingComponent, view);
    }
}
