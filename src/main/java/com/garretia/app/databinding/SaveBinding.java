/*
 * Gives typed access to the views of the activity_save layout. Either inflate or bind yields an
 * instance. The constructor maps the tagged view tree with mapBindings, copies the nine id-mapped
 * views and the root out of the result, then marks itself dirty and requests a rebind. No
 * variables or observed fields exist, so rebinding only resets the dirty flags and leaves every
 * view's content to the calling code.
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
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.PointDataView;

public class SaveBinding extends ViewDataBinding {
    /**
     * No included layouts, so only the id table below decides which views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for the nine views exposed as fields. The slots start at 1
     * because mapBindings places the root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pubBack, 2);
        sViewsWithIds.put(R.id.pubTitle, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.remarks, 6);
        sViewsWithIds.put(R.id.btnCall1, 7);
        sViewsWithIds.put(R.id.btnCall2, 8);
        sViewsWithIds.put(R.id.pointDataView, 9);
    }

    @NonNull
    public final TextView btnCall1;
    @NonNull
    public final TextView btnCall2;
    @NonNull
    public final TextView content;
    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final TextView pubBack;
    @NonNull
    public final TextView pubTitle;
    @NonNull
    public final TextView remarks;
    @NonNull
    public final TextView title;
    /**
     * Typed as a plain RelativeLayout in this binding, so the view with this id must be a
     * RelativeLayout or subclass for the constructor's cast to succeed.
     */
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * Private root view; outside code reaches it through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set (-1) and is changed only under this object's lock.
     */
    private long mDirtyFlags = -1L;
    public SaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 is root slot 0 plus nine ids. For example, pointDataView was registered at
        // 9, so bindings[9] is that view, and the cast to PointDataView fails at construction if
        // the layout holds another type there.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCall1 = (TextView) bindings[7];
        this.btnCall2 = (TextView) bindings[8];
        this.content = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag string that bind verified, now that the mapping has consumed it, before
        // setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[9];
        this.pubBack = (TextView) bindings[2];
        this.pubTitle = (TextView) bindings[3];
        this.remarks = (TextView) bindings[6];
        this.title = (TextView) bindings[4];
        this.titleBar = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Queues a first pass through executeBindings via invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit in use; requestRebind schedules executeBindings to
            // consume it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so it stays consistent with executeBindings, which zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; no view depends on it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever acted on.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags atomically; a later invalidateAll sets the bit again
            // rather than being overwritten. Nothing else happens in the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for R.layout.activity_save and constructs it
        // after inflating into root.
        return (SaveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_save, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attach, then validates the tag through
        // bind.
        return bind(inflater.inflate(R.layout.activity_save, null, false), bindingComponent);
    }

    @NonNull
    public static SaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any tag other than this exact string; a missing tag is reported as null.
        if (!"layout/activity_save_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaveBinding(bindingComponent, view);
    }
}
