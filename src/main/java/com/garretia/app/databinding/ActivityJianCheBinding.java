/*
 * Wraps the inflated activity_jian_che layout and exposes its title bar, the back and title
 * TextViews, the content and tips text, two button TextViews and a PointDataView as typed fields.
 * Every static inflate or bind overload ends in the constructor, which takes all views from one
 * mapBindings pass and marks the binding dirty. No data is bound, so the only shared state is the
 * dirty flag, guarded by this object's lock.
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

public class ActivityJianCheBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 8; pub_tv_back and pub_tv_title land in slots 2 and 3 and are read into
     * pubTvBack and pubTvTitle.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pub_tv_back, 2);
        sViewsWithIds.put(R.id.pub_tv_title, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.btnOwn, 6);
        sViewsWithIds.put(R.id.btnGroup, 7);
        sViewsWithIds.put(R.id.pointDataView, 8);
    }

    /**
     * All bits are set at first, so bindings count as pending before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView btnGroup;

    @NonNull
    public final TextView btnOwn;

    @NonNull
    public final PointDataView pointDataView;

    @NonNull
    public final TextView pubTvBack;

    @NonNull
    public final TextView pubTvTitle;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Held as a plain RelativeLayout, so only RelativeLayout and View calls are available on it.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTips;

    public ActivityJianCheBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 9 covers the root in slot 0 and the eight id slots 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnGroup = (TextView) bindings[7];
        this.btnOwn = (TextView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once the root is captured; setRootTag below stores this
        // binding on the root instead.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[8];
        this.pubTvBack = (TextView) bindings[2];
        this.pubTvTitle = (TextView) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        this.tvContent = (TextView) bindings[4];
        this.tvTips = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings zeroes the flag, and true again
        // after any invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // No bound variables; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static ActivityJianCheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJianCheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityJianCheBinding)DataBindingUtil.inflate(inflater, R.layout.activity_jian_che, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJianCheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then bind enforces the tag check.
     */
    @NonNull
    public static ActivityJianCheBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_jian_che, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityJianCheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJianCheBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag isn't this layout's, a null tag included, makes bind throw a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_jian_che_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJianCheBinding(bindingComponent, view);
    }
}
