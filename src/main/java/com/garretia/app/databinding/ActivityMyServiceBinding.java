/*
 * Binds the activity_my_service layout, whose root is a RelativeLayout, to typed fields for its
 * title bar, list, call row and point view. Construction runs mapBindings once over the tree,
 * copies the array slots into final fields, tags the root with the binding and requests one
 * rebind. The inflate overloads create the view tree first. The bind overloads take an existing
 * tree and check its marker tag before building. With no variables or observables, executeBindings
 * only clears the dirty flag.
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
import android.widget.RelativeLayout;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;

public class ActivityMyServiceBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4. The largest slot, 4, must stay below the size 5 passed to
        // mapBindings in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layoutCall, 3);
        sViewsWithIds.put(R.id.pointDataView, 4);
    }

    @android.support.annotation.NonNull
    public final LinearLayout layoutCall;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final PointDataView pointDataView;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityMyServiceBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);
        this.layoutCall = (LinearLayout) bindings[3];
        // Slot 0 holds the root itself, found through its layout marker tag rather than an id, so
        // it is cast to the root's own type.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[2];
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and asks the framework to schedule a rebind. Until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, not only 1, so the initial -1 also reports
            // true.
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
            // Taking a copy and clearing the flag in one locked step lets hasPendingBindings
            // report false as soon as this pass begins.
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no change to a watched field needs a rebind;
        // this class registers none.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // The class keeps no variable fields, so any id and value are accepted and nothing is
        // stored.
        return true;
    }

    @android.support.annotation.NonNull
    public static ActivityMyServiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyServiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id. The cast holds as long as
        // that lookup yields this class for activity_my_service. When attachToRoot is true, the
        // new view is added to root.
        return (ActivityMyServiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_service, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityMyServiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyServiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Skips the layout-id lookup and goes straight to bind, so the marker tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_my_service, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityMyServiceBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyServiceBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout, including a view with a null tag,
        // by throwing a RuntimeException instead of returning a binding.
        if (!"layout/activity_my_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyServiceBinding(bindingComponent, view);
    }
}
