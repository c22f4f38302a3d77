/*
 * Binds the points screen, which holds a top bar with back, title and extra text views, a WaveView
 * and a points label, to seven typed fields. The constructor's single mapBindings pass fills an
 * 8-slot array laid out by the id table, and each field is cast from its slot. Construction is
 * reached through inflate or bind, and bind refuses a view without the activity_points tag.
 * Nothing is data-bound, so executeBindings only resets the dirty flag set by invalidateAll.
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
import com.garretia.app.weight.WaveView;

public class ActivityPointsBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 7, and slot 0 is the root. Ids with underscores appear in camel case
        // in the fields: R.id.pub_tv_back is stored at 3 and read as bindings[3] into pubTvBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.pointTop, 2);
        sViewsWithIds.put(R.id.pub_tv_back, 3);
        sViewsWithIds.put(R.id.pub_tv_title, 4);
        sViewsWithIds.put(R.id.pub_tv_ext, 5);
        sViewsWithIds.put(R.id.waveWalletView, 6);
        sViewsWithIds.put(R.id.tvPoints, 7);
    }

    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout pointTop;
    @NonNull
    public final TextView pubTvBack;
    @NonNull
    public final TextView pubTvExt;
    @NonNull
    public final TextView pubTvTitle;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final WaveView waveWalletView;
    /**
     * The root is a RelativeLayout, like layoutTop at slot 1, but it is taken from slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityPointsBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, one for each of the seven ids and one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutTop = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root slot once mapping is done.
        this.rootLayout.setTag(null);
        this.pointTop = (RelativeLayout) bindings[2];
        this.pubTvBack = (TextView) bindings[3];
        this.pubTvExt = (TextView) bindings[5];
        this.pubTvTitle = (TextView) bindings[4];
        this.tvPoints = (TextView) bindings[7];
        this.waveWalletView = (WaveView) bindings[6];
        // Ties the binding to the root view so it can be found from that view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, until executeBindings clears them all.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags to zero under the lock; with no bound data, no view is touched.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable
                               Object variable) {
        // Ignores the value and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base class was given zero observed fields.
        return false;
    }

    @NonNull
    public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable
                                                ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable
                                                ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable
                                                DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_points and returns the matching binding.
        return (ActivityPointsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_points, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable
                                                DataBindingComponent bindingComponent) {
        // Parentless inflation followed by the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_points, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointsBinding bind(@NonNull View view,
                                             @Nullable
                                             DataBindingComponent bindingComponent) {
        // Throws for a null tag or any tag other than the activity_points one, and includes the
        // value it found.
        if (!"layout/activity_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointsBinding(bindingComponent, view);
    }
}
