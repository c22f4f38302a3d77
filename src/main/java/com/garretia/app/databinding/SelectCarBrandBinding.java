/*
 * Binds the activity_select_car_brand layout, exposing the title bar, PointDataView, a
 * PinnedHeaderListView and a LetterView as typed fields. inflate and bind lead to the constructor,
 * which takes the views out of a mapBindings array and then requests a rebind. No variables are
 * held, so executeBindings only clears the dirty flag, and any wiring between the list and the
 * letter view lives outside this class.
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
import android.widget.LinearLayout;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.LetterView;
import com.garretia.app.weight.PinnedHeaderListView;
import com.garretia.app.weight.PointDataView;

public class SelectCarBrandBinding extends ViewDataBinding {
    /**
     * Null since no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for the four id views; index 0 belongs to the root, so these run 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.letterview, 4);
    }

    @NonNull
    public final LetterView letterview;
    @NonNull
    public final PinnedHeaderListView listview;
    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * The root LinearLayout, private and reachable via getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit is set at first; invalidateAll narrows it to 0x1 and executeBindings zeroes it,
     * all under this object's lock.
     */
    private long mDirtyFlags = -1L;
    public SelectCarBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five entries are the root plus four ids. letterview was put at 4, so bindings[4] must be
        // a LetterView or the cast throws during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.letterview = (LetterView) bindings[4];
        this.listview = (PinnedHeaderListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag checked in bind, before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[2];
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        // Triggers the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit, then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until a rebind has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and saves nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock so a concurrent invalidate keeps its bit; the pass has no view
        // updates.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding class registered for this layout is created by DataBindingUtil and narrowed
        // by the cast.
        return (SelectCarBrandBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_car_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation, with a null parent and no attach, then the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_select_car_brand, null, false), bindingComponent);
    }

    @NonNull
    public static SelectCarBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectCarBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag passes; anything else, null included, throws with the tag in the
        // message.
        if (!"layout/activity_select_car_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCarBrandBinding(bindingComponent, view);
    }
}
