/*
 * Gives typed access to the views of the activity_my_message layout: a KLTittleBar, a
 * PointDataView and a RecyclerView under a root LinearLayout. An inflate overload either delegates
 * to DataBindingUtil or inflates the layout and passes the root to bind, and bind constructs only
 * after matching the root's tag to this layout. The constructor fills an array of views using a
 * static id-to-index table, casts each index into a field and schedules a first rebind. With no
 * variables, that rebind only clears the dirty flag.
 */
package com.garretia.app.databinding;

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

public class MyMessageBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 of the mapped array is reserved for the root, so these ids start at 1.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @android.support.annotation.NonNull
    public final PointDataView pointDataView;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public MyMessageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 4 covers the root and three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind's tag check has done its job; with the tag cleared, bind on this root again throws.
        this.mboundView0.setTag(null);
        this.pointDataView = (PointDataView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        // titleBar is index 1 in the table, so bindings[1] must be a KLTittleBar or the cast
        // fails.
        this.titleBar = (KLTittleBar) bindings[1];
        // Attaches the binding to the root view for later lookup.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the only flag bit inside the lock, so a concurrent executeBindings() cannot clear it unnoticed. requestRebind()
     * is called only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set at declaration with the single bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the start, as the flags begin at -1, until executeBindings resets them.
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
            // Resetting under invalidateAll's lock keeps a later invalidation from being
            // overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull

    public static MyMessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MyMessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the layout id always being activity_my_message.
        return (MyMessageBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_message, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull

    public static MyMessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MyMessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then passed through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_my_message, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull

    public static MyMessageBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MyMessageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or any other layout's tag, fails equals and throws with the tag shown.
        if (!"layout/activity_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMessageBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is never a change to report.
        return false;
    }

}
