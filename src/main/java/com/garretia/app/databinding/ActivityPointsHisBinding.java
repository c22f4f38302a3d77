/*
 * Binds the points-history screen, which holds a title bar, a PointDataView and a RecyclerView
 * under a LinearLayout root, to typed fields. The constructor maps the tree once into a 4-slot
 * array and casts slots 1 to 3 into fields, keeping slot 0 as the root. The inflate overloads and
 * bind all end in that constructor, and bind first checks the activity_points_his tag. With no
 * variables, the dirty flag only records whether a rebind is still pending.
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

public class ActivityPointsHisBinding extends ViewDataBinding {

    /**
     * No included layouts, so this is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three ids take slots 1 to 3. For example, R.id.recyclerView goes to 3 and is read back
        // as bindings[3] into recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * Unlike the other screens, this root is a LinearLayout, so the cast from slot 0 expects that
     * type.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set, so the binding reports pending work before invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityPointsHisBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: three ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root slot after mapping.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.titleBar = (KLTittleBar) bindings[1];
        // Records the binding on the root view.
        this.setRootTag(root);
        // Schedules the first rebind pass.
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
            // Stays true until executeBindings zeroes the flags.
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
            // Clears the flags under the lock; there is no data to write into the views.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable
                               Object variable) {
        // Returns true for every id without storing the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because nothing is observed.
        return false;
    }

    @NonNull
    public static ActivityPointsHisBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable
                                                   ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointsHisBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable
                                                   ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable
                                                   DataBindingComponent bindingComponent) {
        // Inflation and binding through DataBindingUtil for activity_points_his.
        return (ActivityPointsHisBinding) DataBindingUtil.inflate(inflater, R.layout.activity_points_his, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPointsHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointsHisBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable
                                                   DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind().
        return bind(inflater.inflate(R.layout.activity_points_his, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPointsHisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointsHisBinding bind(@NonNull View view,
                                                @Nullable
                                                DataBindingComponent bindingComponent) {
        // Only a view tagged for activity_points_his passes; a null or other tag throws with that
        // tag in the message.
        if (!"layout/activity_points_his_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointsHisBinding(bindingComponent, view);
    }
}
