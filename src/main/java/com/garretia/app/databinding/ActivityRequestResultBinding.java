/*
 * Gives typed access to the views of the activity_request_result layout, whose root is a
 * LinearLayout. It holds a KLTittleBar, an ImageView and three TextViews at slots 1 to 5. The
 * constructor maps the tree, copies each slot into its field, clears the root's layout tag and
 * schedules a binding pass. That pass only zeroes mDirtyFlags, because nothing is bound to data.
 * Callers obtain instances through inflate or bind, and bind fails on a root without this layout's
 * tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityRequestResultBinding extends ViewDataBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Five ids at slots 1 to 5 plus the root at 0 give the array size 6 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.statusImg, 2);
        sViewsWithIds.put(R.id.tvMsg, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.btnAgain, 5);
    }

    @NonNull public final TextView btnAgain;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull public final ImageView statusImg;
    @NonNull public final KLTittleBar titleBar;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvMsg;
	
    /**
     * Set to 1 by the constructor's invalidateAll, and back to 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRequestResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on the table. For example, R.id.statusImg maps to 2, so
        // bindings[2] must be an ImageView or the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        
        this.btnAgain = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the marker tag means calling bind again on this root throws instead of creating
        // a second binding.
        this.rootLayout.setTag(null);
        this.statusImg = (ImageView) bindings[2];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tvDesc = (TextView) bindings[4];
        this.tvMsg = (TextView) bindings[3];
        // Registers this binding on its root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Updates the flag under the lock, then schedules the pass without holding it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a pass is still due.
     */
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
     * Returns true and ignores the value for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    

    /**
     * With 0 observable fields, no change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags in one locked step and leaves every view as it is.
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
    public static ActivityRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ActivityRequestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_request_result, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityRequestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast on the assumption that this layout id resolves to this
        // class.
        return (ActivityRequestResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_request_result, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityRequestResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must equal this layout's marker exactly, or a RuntimeException reports the tag
     * found, which may be null.
     */
    @NonNull
    public static ActivityRequestResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_request_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRequestResultBinding(bindingComponent, view);
    }
}
