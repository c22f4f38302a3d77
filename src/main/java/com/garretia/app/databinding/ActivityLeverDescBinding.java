/*
 * Gives the activity_lever_desc screen typed access to seven views, found in one pass over the
 * tree, while the root LinearLayout stays private. No layout expression is evaluated, so a rebind
 * has no view work to do and only resets the dirty flag that invalidateAll raises. Every view
 * field is assigned once, in the constructor, and never changes.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.PointDataView;

/**
 * Holds the views of activity_lever_desc that have an id, plus the root. It declares no variables.
 */
public class ActivityLeverDescBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers 1 to 7 must each be used once and run without gaps, since each one is the
        // array slot the constructor casts from. Adding a view means a new number here, a larger
        // count in mapBindings and a new field.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.leverImg, 2);
        sViewsWithIds.put(R.id.jifen1, 3);
        sViewsWithIds.put(R.id.jifen2, 4);
        sViewsWithIds.put(R.id.jifen3, 5);
        sViewsWithIds.put(R.id.recyclerViewDesc, 6);
        sViewsWithIds.put(R.id.pointDataView, 7);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView back;
    @android.support.annotation.NonNull
    public final ImageView leverImg;
    @android.support.annotation.NonNull
    public final TextView jifen1;
    @android.support.annotation.NonNull
    public final TextView jifen2;
    @android.support.annotation.NonNull
    public final TextView jifen3;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerViewDesc;
    @android.support.annotation.NonNull
    public final PointDataView pointDataView;
    private long mDirtyFlags = -1;

    public ActivityLeverDescBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 and the seven mapped ids at 1 to 7. A count no larger than the
        // highest mapped index would leave no slot for that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's view tag once mapBindings has used it to place the root at slot 0.
        this.rootLayout.setTag(null);
        this.back = (TextView) bindings[1];
        this.leverImg = (ImageView) bindings[2];
        this.jifen1 = (TextView) bindings[3];
        this.jifen2 = (TextView) bindings[4];
        this.jifen3 = (TextView) bindings[5];
        this.recyclerViewDesc = (RecyclerView) bindings[6];
        // The cast is not checked against the layout; if the view at R.id.pointDataView were not a
        // PointDataView, construction would throw ClassCastException.
        this.pointDataView = (PointDataView) bindings[7];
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
