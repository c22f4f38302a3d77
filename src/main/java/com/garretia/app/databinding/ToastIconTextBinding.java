/*
 * Exposes the three views of an icon-plus-text toast layout: the LinearLayout root, an ImageView
 * and a TextView. inflate and bind both lead to the constructor, which takes the views from
 * mapBindings and then calls invalidateAll. Nothing is data-bound, so mDirtyFlags, set, tested and
 * cleared under the instance lock, is the only state.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;

public class ToastIconTextBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives imgIcon slot 1 and textContent slot 2; slot 0 is the root.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.textContent, 2);
    }

    @android.support.annotation.NonNull
    public final ImageView imgIcon;
    /**
     * Unlike the activity and fragment bindings, the root here is a public field, so callers can
     * reach the toast's outer LinearLayout directly.
     */
    @android.support.annotation.NonNull
    public final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView textContent;

    public ToastIconTextBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, icon and text. This count must be at least one more than the highest
        // table entry, which is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        this.textContent = (TextView) bindings[2];
        setRootTag(root);
        // Requests an initial rebind; hasPendingBindings is true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    /**
     * One bit is enough because the whole layout rebinds as a unit. requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock guards a long that is written from invalidateAll and cleared in executeBindings.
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
     * There is nothing to copy into the views. The method only clears the flags so the pending
     * state ends.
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
    public static ToastIconTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil with the toast_icon_text layout; attachToRoot controls whether
     * the view joins root.
     */
    @android.support.annotation.NonNull
    public static ToastIconTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ToastIconTextBinding) DataBindingUtil.inflate(inflater, R.layout.toast_icon_text, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ToastIconTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then passes the view through bind's tag
     * check.
     */
    @android.support.annotation.NonNull
    public static ToastIconTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toast_icon_text, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ToastIconTextBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException, with the tag it found, unless the view's tag is exactly the
     * string below; a null tag also fails.
     */
    @android.support.annotation.NonNull
    public static ToastIconTextBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/toast_icon_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToastIconTextBinding(bindingComponent, view);
    }

    /**
     * Takes any id and keeps nothing, as the layout defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
