/*
 * Binds the fragment_news_list layout, mapping its root RelativeLayout, a FillHeightRecycleView
 * and a PointDataView into fields once, in the constructor. Callers reach it through the static
 * inflate methods, which either hand the layout id to DataBindingUtil or inflate it themselves and
 * call bind, and bind rejects any root without this layout's tag. The layout declares no variables
 * or observed fields, so invalidateAll, hasPendingBindings and executeBindings only raise, report
 * and clear a dirty flag.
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
import android.widget.RelativeLayout;

import com.garretia.app.R;
import com.garretia.app.weight.FillHeightRecycleView;
import com.garretia.app.weight.PointDataView;

public class NewsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes the constructor reads from the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final FillHeightRecycleView recyclerView;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Non-zero while a pass is pending; each access is inside a synchronized block.
     */
    private long mDirtyFlags;

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
    }

    public NewsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: root at 0, recyclerView at 1, pointDataView at 2, matching the static map.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root after mapping; setRootTag below stores this binding
        // on it instead.
        this.rootLayout.setTag((Object) null);
        // Index 2 comes from the pointDataView entry in the static map, not from field order.
        this.pointDataView = (PointDataView) bindings[2];
        this.recyclerView = (FillHeightRecycleView) bindings[1];
        setRootTag(root);
        // Sets the dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is set under the lock, while requestRebind runs after the lock is released.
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
        // No observable fields are wired, so this never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                // Returns true for any id without storing the value.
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
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns null-free only if DataBindingUtil maps fragment_news_list to this class, as the
        // cast assumes.
        return (NewsListBinding) DataBindingUtil.inflate(inflater, (int) R.layout.fragment_news_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the new root is detached and has no parent layout params.
        return bind(inflater.inflate(R.layout.fragment_news_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static NewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or with a null tag, fails this check and gets the
        // exception below.
        if ("layout/fragment_news_list_0".equals(view.getTag())) {
            return new NewsListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
