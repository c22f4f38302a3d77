/*
 * Binds activity_vip_comment. Two header TextViews, two ImageViews and a content TextView are
 * pulled from the tree by id in one pass and held in final fields, while the root LinearLayout
 * stays private. No expression runs on rebind; the binding only tracks a pending flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;

/**
 * Holds the views of activity_vip_comment that have an id, plus the root. It declares no variables.
 */
public class ActivityVipCommentBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // pubBack and pubRight take slots 1 and 2, the two images take 3 and 4, and content takes
        // 5.
        sViewsWithIds.put(R.id.pubBack, 1);
        sViewsWithIds.put(R.id.pubRight, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.quanxianxian, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView pubBack;
    @android.support.annotation.NonNull
    public final TextView pubRight;
    @android.support.annotation.NonNull
    public final ImageView card;
    @android.support.annotation.NonNull
    public final ImageView quanxianxian;
    @android.support.annotation.NonNull
    public final TextView content;
    private long mDirtyFlags = -1;

    public ActivityVipCommentBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the highest slot, 5, plus one for the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pubBack = (TextView) bindings[1];
        this.pubRight = (TextView) bindings[2];
        this.card = (ImageView) bindings[3];
        this.quanxianxian = (ImageView) bindings[4];
        this.content = (TextView) bindings[5];
        // Ties this binding to the root view, so later lookups on that view return this instance.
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
            // Stays true until executeBindings runs, because the constructor always ends with
            // invalidateAll.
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
        // No observable fields were registered (the super call passed a count of 0), so there is
        // never a change to handle.
        return false;
    }
}
