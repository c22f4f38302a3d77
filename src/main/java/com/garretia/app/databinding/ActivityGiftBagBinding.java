/*
 * Binds the activity_gift_bag layout to typed public fields: a title bar, a point data view and a
 * recycler view under a linear layout root. The static inflate and bind methods produce or accept
 * the root, check its tag, and call the constructor. The constructor maps the whole tree once via
 * mapBindings and reads each field from its index in sViewsWithIds. With no variables or observed
 * fields, the dirty flag only marks a requested rebind, and executeBindings just resets it.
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

public class ActivityGiftBagBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * All bits are set at construction, so hasPendingBindings is already true before invalidateAll
     * sets the value to 1.
     */
    private long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 belongs to the root, so these three ids take 1 to 3 and mapBindings allocates 4
        // slots.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityGiftBagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 0 must be a LinearLayout, matching the root type; a different root widget throws
        // ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the root's plain tag is null, passing the same view to bind again fails the tag
        // check and throws.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[2];
        // The recycler view is exposed with no adapter or layout manager set here; callers must
        // supply both.
        this.recyclerView = (RecyclerView) bindings[3];
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id yet stores nothing, since this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset share the lock with invalidateAll, so an invalidation after the
            // reset leaves the flag at 1 and hasPendingBindings true.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent to DataBindingUtil, which inflates into it and attaches only if
        // attachToRoot is true.
        return (ActivityGiftBagBinding)DataBindingUtil.<ActivityGiftBagBinding>inflate(inflater, R.layout.activity_gift_bag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are ignored; the inflated view goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_gift_bag, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGiftBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftBagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than this exact tag string, including a null tag, causes a
        // RuntimeException that shows the tag.
        if (!"layout/activity_gift_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftBagBinding(bindingComponent, view);
    }

}
