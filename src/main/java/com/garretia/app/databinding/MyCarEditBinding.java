/*
 * Binds the activity_my_car_edit layout to sixteen typed fields under a root LinearLayout: a title
 * bar, a point data view, nine SettingItem rows, two LinearLayouts, two TextViews and an
 * ImageView. Instances come from the inflate overloads, either through DataBindingUtil or by
 * inflating and calling bind, and bind checks the root's tag before constructing. The constructor
 * gathers views into an array using a static id-to-index table, casts every slot to its field type
 * and marks itself dirty. Since no variables are bound, a rebind only resets the dirty flag.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;
import com.garretia.app.weight.SettingItem;

public class MyCarEditBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets an index into the mapped-views array; index 0 is the root, and these
        // sixteen ids take 1 to 16.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.licenseNumberLine, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.licenseNumber, 5);
        sViewsWithIds.put(R.id.accessory_checked, 6);
        sViewsWithIds.put(R.id.carBrand, 7);
        sViewsWithIds.put(R.id.carCer, 8);
        sViewsWithIds.put(R.id.carType, 9);
        sViewsWithIds.put(R.id.carTime, 10);
        sViewsWithIds.put(R.id.travelDistance, 11);
        sViewsWithIds.put(R.id.searchCity, 12);
        sViewsWithIds.put(R.id.carVin, 13);
        sViewsWithIds.put(R.id.engineNumber, 14);
        sViewsWithIds.put(R.id.registerTime, 15);
        // btnConfirm gets the highest index, 16, so the array must hold 17 slots.
        sViewsWithIds.put(R.id.btnConfirm, 16);
    }
    @android.support.annotation.NonNull
    public final ImageView accessory_checked;
    @android.support.annotation.NonNull
    public final TextView btnConfirm;
    @android.support.annotation.NonNull
    public final SettingItem carBrand;
    @android.support.annotation.NonNull
    public final SettingItem carCer;
    @android.support.annotation.NonNull
    public final SettingItem carTime;
    @android.support.annotation.NonNull
    public final SettingItem carType;
    @android.support.annotation.NonNull
    public final SettingItem carVin;
    @android.support.annotation.NonNull
    public final LinearLayout content;
    @android.support.annotation.NonNull
    public final SettingItem engineNumber;
    @android.support.annotation.NonNull
    public final TextView licenseNumber;
    @android.support.annotation.NonNull
    public final LinearLayout licenseNumberLine;
    @android.support.annotation.NonNull
    public final PointDataView pointDataView;
    @android.support.annotation.NonNull
    public final SettingItem registerTime;
    @android.support.annotation.NonNull
    public final SettingItem searchCity;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    @android.support.annotation.NonNull
    public final SettingItem travelDistance;
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public MyCarEditBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the root plus the sixteen mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Assignments run in field-name order while indexes follow the table;
        // R.id.accessory_checked maps to 6, so bindings[6] must be an ImageView.
        this.accessory_checked = (ImageView) bindings[6];
        this.btnConfirm = (TextView) bindings[16];
        this.carBrand = (SettingItem) bindings[7];
        this.carCer = (SettingItem) bindings[8];
        // carTime reads index 10 and carType reads index 9, matching the table rather than the
        // field order; swapping the two indexes would bind each field to the other row.
        this.carTime = (SettingItem) bindings[10];
        this.carType = (SettingItem) bindings[9];
        this.carVin = (SettingItem) bindings[13];
        // content (index 4) and licenseNumberLine (index 3) are both LinearLayouts, so a swapped
        // index would still cast but bind the wrong container.
        this.content = (LinearLayout) bindings[4];
        this.engineNumber = (SettingItem) bindings[14];
        this.licenseNumber = (TextView) bindings[5];
        this.licenseNumberLine = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so a later bind on this same root meets a null
        // tag and throws.
        this.mboundView0.setTag(null);
        this.pointDataView = (PointDataView) bindings[2];
        this.registerTime = (SettingItem) bindings[15];
        this.searchCity = (SettingItem) bindings[12];
        this.titleBar = (KLTittleBar) bindings[1];
        this.travelDistance = (SettingItem) bindings[11];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the only flag bit inside the lock, so a concurrent executeBindings() cannot clear it unnoticed. requestRebind()
     * is called only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Swaps the starting -1, with every bit set, for the single bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction, as mDirtyFlags starts at -1, until executeBindings stores
            // 0.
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
            // Reading and zeroing under invalidateAll's lock means an invalidation that comes
            // after this still leaves a nonzero flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull

    public static MyCarEditBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MyCarEditBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Adds the layout to root only when root is non-null and attachToRoot is true; the cast
        // relies on the fixed activity_my_car_edit id.
        return (MyCarEditBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_car_edit, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull

    public static MyCarEditBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MyCarEditBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_my_car_edit, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull

    public static MyCarEditBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MyCarEditBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, fails equals and throws, quoting the tag.
        if (!"layout/activity_my_car_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCarEditBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this never reports a change.
        return false;
    }

}
