/*
 * Binds the fragment_school_car layout, mapping its root LinearLayout, a PointDataView, a banner
 * view and a RecyclerView into public fields once, when the binding is built. The static inflate
 * methods either hand the layout id to DataBindingUtil or inflate the layout and call bind, and
 * bind accepts only a root with this layout's tag. No variables or observed fields are declared,
 * so each scheduled pass only clears the dirty flag that invalidateAll sets and hasPendingBindings
 * checks.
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
import com.garretia.app.weight.PointDataView;
import com.youth.banner.Banner;

public class SchoolCarBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a slot in the bindings array; the constructor's indexes must match these.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Banner banner;
    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Non-zero while a binding pass is pending; always accessed under the instance lock.
     */
    private long mDirtyFlags;

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.pointDataView, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public SchoolCarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: root at 0, pointDataView at 1, banner at 2, recyclerView at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Index 2 matches the banner entry in the static map; a view of another type throws
        // ClassCastException.
        this.banner = (Banner) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, leaving setRootTag to attach this binding.
        this.rootLayout.setTag((Object) null);
        this.pointDataView = (PointDataView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is set inside the lock and requestRebind runs after it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are wired, so no change leads to a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                // Every variable id returns true; nothing is stored.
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
    public static SchoolCarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolCarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps fragment_school_car to this class.
        return (SchoolCarBinding2) DataBindingUtil.inflate(inflater, (int) R.layout.fragment_school_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolCarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolCarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached, then applies the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_school_car, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static SchoolCarBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolCarBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name fragment_school_car; any other tag, including null, reaches the
        // exception.
        if ("layout/fragment_school_car_0".equals(view.getTag())) {
            return new SchoolCarBinding2(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
