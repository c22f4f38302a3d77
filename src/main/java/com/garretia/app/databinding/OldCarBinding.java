/*
 * Binds the fragment_old_car layout by looking up its root LinearLayout and a
 * FillHeightRecycleView once, when the binding is constructed, and keeping the list as a public
 * field. The static inflate methods route through DataBindingUtil or inflate the layout and call
 * bind, which builds a binding only for a root tagged with this layout. No variables or observed
 * fields exist, so a binding pass amounts to resetting the dirty flag set by invalidateAll.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garretia.app.R;
import com.garretia.app.weight.FillHeightRecycleView;

public class OldCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists view ids with their array slots for mapBindings; the root always takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FillHeightRecycleView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Tracks whether a binding pass is outstanding; touched only under the instance lock.
     */
    private long mDirtyFlags;

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public OldCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below lowers it to 1.
        this.mDirtyFlags = -1L;
        // A 2-slot array: index 0 is the root, index 1 the recyclerView id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Fails with ClassCastException if the recyclerView id in the layout is another view type.
        this.recyclerView = (FillHeightRecycleView) bindings[1];
        setRootTag(root);
        // Queues the first pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the executeBindings that follows it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Nothing is observed, so no change calls for a rebind.
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                // Any id gets true; the value is dropped.
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OldCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps fragment_old_car to this class.
        return (OldCarBinding) DataBindingUtil.inflate(inflater, (int) R.layout.fragment_old_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OldCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and never attached, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_old_car, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static OldCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals on the literal turns a null tag into a false result, so it reaches the exception.
        if ("layout/fragment_old_car_0".equals(view.getTag())) {
            return new OldCarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
