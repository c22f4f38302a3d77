/*
 * Maps the activity_school_car layout's title bar, PointDataView, Banner and RecyclerView into
 * public typed fields. Callers obtain an instance from inflate, which either delegates to
 * DataBindingUtil or inflates and then calls bind, and bind checks the root's layout tag before
 * constructing. Construction fills the fields from mapBindings and requests one rebind. That
 * rebind only clears the dirty flag, because the binding carries no variables.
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
import com.youth.banner.Banner;

public class SchoolCarBinding extends ViewDataBinding {
    /**
     * Null: this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to bindings-array slot; slot 0 is the root, so the four ids occupy 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final Banner banner;
    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * Root LinearLayout, held privately and exposed through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Dirty bits; -1 until the constructor's invalidateAll sets them to 0x1.
     */
    private long mDirtyFlags = -1L;
    public SchoolCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are one root plus four ids; recyclerView, registered at 4, is read from
        // bindings[4]. A type mismatch with the layout makes the matching cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that bind compared against, so the root's tag is free once
        // setRootTag stores the binding.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[4];
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        // Starts the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit under the lock, then asks the framework to run
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored, since none is observed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock so no concurrent invalidate is lost. The pass
        // updates no view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SchoolCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding comes from DataBindingUtil's registry for
        // R.layout.activity_school_car, narrowed by the cast.
        return (SchoolCarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_school_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach, followed by the tag-checking bind.
        return bind(inflater.inflate(R.layout.activity_school_car, null, false), bindingComponent);
    }

    @NonNull
    public static SchoolCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, causes a RuntimeException that prints the tag found.
        if (!"layout/activity_school_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchoolCarBinding(bindingComponent, view);
    }
}
