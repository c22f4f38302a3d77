/*
 * Gives typed access to the views of the activity_qubaoyang layout. The root is a FrameLayout, and
 * two TextViews are mapped to slots 1 and 2. Construction maps the tree, clears the root's layout
 * tag and schedules a binding pass. That pass only resets the dirty flag, since no variables or
 * observable fields exist. Instances come from bind, reached directly or through the inflate
 * overloads, and bind rejects any view lacking this layout's tag.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garretia.app.R;

public class ActivityQubaoyangBinding extends ViewDataBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slot 0 is reserved for the root, so the two ids take slots 1 and 2, and mapBindings is asked
     * for 3 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pubBack, 1);
        sViewsWithIds.put(R.id.pub_tv_title, 2);
    }

    @NonNull public final TextView pubBack;
    @NonNull public final TextView pubTvTitle;
    @NonNull
    private final FrameLayout rootLayout;
	
    /**
     * All bits set until the constructor's invalidateAll stores 1. executeBindings returns it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityQubaoyangBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.pubBack maps to 1, so the TextView with that id is placed at
        // bindings[1] and assigned to pubBack.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        
        this.rootLayout = (FrameLayout) bindings[0];
        // Removing the marker tag makes a second bind on this root throw.
        this.rootLayout.setTag(null);
        this.pubBack = (TextView) bindings[1];
        this.pubTvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Schedules executeBindings after setting the dirty bit under the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and keeps neither.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock and touches no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
   @NonNull
    public static ActivityQubaoyangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ActivityQubaoyangBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so the result is a detached root checked by bind.
        return bind(inflater.inflate(R.layout.activity_qubaoyang, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityQubaoyangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQubaoyangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQubaoyangBinding)DataBindingUtil.inflate(inflater, R.layout.activity_qubaoyang, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityQubaoyangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view tagged for another layout, or with no tag, raises RuntimeException before any field
     * is set.
     */
    @NonNull
    public static ActivityQubaoyangBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_qubaoyang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQubaoyangBinding(bindingComponent, view);
    }
}
