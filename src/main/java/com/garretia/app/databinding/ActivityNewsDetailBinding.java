/*
 * Binds the activity_news_detail layout to two typed fields: its title bar and a TextView. The
 * constructor maps the tree into a three-slot array (root plus two ids), casts the slots, tags the
 * root with the binding and schedules one rebind. The static inflate and bind methods all route
 * into that constructor. Since nothing is bound to data, each rebind only resets the dirty flag.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityNewsDetailBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        // The field for this id is named tvImg and is read from slot 2 in the constructor. If the
        // slot number changes here, the index there must change with it.
        sViewsWithIds.put(R.id.TvImg, 2);
    }

    @android.support.annotation.NonNull
    public final TextView tvImg;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityNewsDetailBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 must cover the root at slot 0 and the two ids above. A smaller size would
        // leave a mapped slot outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds);
        this.tvImg = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removing the marker tag means bind will refuse this root from now on. Later lookups go
        // through the binding tag set by setRootTag instead.
        this.rootLayout.setTag(null);
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests never runs against a
        // half-built binding.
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
            // Trace: after construction the flag is 1, so this returns true. After executeBindings
            // it is 0, so this returns false until invalidateAll sets it again.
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
            // The cleared flag is what hasPendingBindings reads; no view is updated here because
            // the layout has no bound expressions.
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Any variable id is accepted without storing anything, because this binding has no
        // variables to hold.
        return true;
    }

    @android.support.annotation.NonNull
    public static ActivityNewsDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none was set; a null component is
        // passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityNewsDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityNewsDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityNewsDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The inflated root is not attached to any parent, so its layout_* attributes have no
        // parent to apply to until the caller adds it somewhere.
        return bind(inflater.inflate(R.layout.activity_news_detail, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityNewsDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityNewsDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The expected tag ends in _0, and only a root carrying exactly this string passes.
        // Otherwise a RuntimeException is thrown that includes the tag found.
        if (!"layout/activity_news_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsDetailBinding(bindingComponent, view);
    }
}
