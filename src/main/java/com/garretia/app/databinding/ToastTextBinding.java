/*
 * Holds the two views of a text-only toast layout: the LinearLayout root and a TextView, both
 * public. Creation goes through inflate or bind into the constructor, which reads them from
 * mapBindings and calls invalidateAll. There are no bound variables. mDirtyFlags, guarded by the
 * instance lock, only marks whether a rebind is pending.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;

public class ToastTextBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A single entry: textContent takes slot 1, next to the root at slot 0.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textContent, 1);
    }

    @android.support.annotation.NonNull
    public final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView textContent;

    public ToastTextBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, matching the root plus the one listed id. textContent is read from slot 1
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.rootLayout.setTag(null);
        this.textContent = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding pending right after construction so one rebind pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Tests the flags under the same lock as the writers, so a torn long read can't happen.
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
     * Only clears the flags; with no variables there is nothing to write into textContent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ToastTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil with the toast_text layout and casts the returned binding.
     */
    @android.support.annotation.NonNull
    public static ToastTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ToastTextBinding) DataBindingUtil.inflate(inflater, R.layout.toast_text, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ToastTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attaching, then bind checks the tag.
     */
    @android.support.annotation.NonNull
    public static ToastTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toast_text, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ToastTextBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must equal the string below exactly. Otherwise, even for a null tag, a
     * RuntimeException is thrown naming the tag seen.
     */
    @android.support.annotation.NonNull
    public static ToastTextBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/toast_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToastTextBinding(bindingComponent, view);
    }

    /**
     * Returns true for any id without keeping the value; the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Never reports a change, since nothing observable is bound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
