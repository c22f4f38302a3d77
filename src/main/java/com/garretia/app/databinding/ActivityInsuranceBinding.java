/*
 * Wraps the inflated activity_insurance layout and exposes its twenty identified views as typed
 * fields. These include the isNew and notNew CheckBoxes, the name, phone and car EditTexts, three
 * car number rows with their EditTexts, a FillHeightRecycleView and the order TextView. Every
 * static inflate or bind overload reaches the constructor, which fetches all views through one
 * mapBindings call and then marks the binding dirty. No variables or observable fields are bound,
 * so the lock-guarded dirty flag is the only state the methods share; invalidateAll sets it and
 * executeBindings clears it.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.FillHeightRecycleView;
import com.garretia.app.weight.KLTittleBar;

public class ActivityInsuranceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 20, from titleBar to btnOrder. Because tv1, view1 and
     * layoutThirdInsturace are read into tvLabel, viewDivider and layoutThirdInsurance, only the
     * slot numbers tie ids to fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.imgInsure, 3);
        sViewsWithIds.put(R.id.isNew, 4);
        sViewsWithIds.put(R.id.notNew, 5);
        sViewsWithIds.put(R.id.nameEdit, 6);
        sViewsWithIds.put(R.id.layoutPhone, 7);
        sViewsWithIds.put(R.id.phoneEdit, 8);
        sViewsWithIds.put(R.id.layoutCarNum, 9);
        sViewsWithIds.put(R.id.carEdit, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.layoutCarNum1, 12);
        sViewsWithIds.put(R.id.carNum1, 13);
        sViewsWithIds.put(R.id.layoutCarNum2, 14);
        sViewsWithIds.put(R.id.carNum2, 15);
        sViewsWithIds.put(R.id.layoutCarNum3, 16);
        sViewsWithIds.put(R.id.carNum3, 17);
        sViewsWithIds.put(R.id.layoutThirdInsturace, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.btnOrder, 20);
    }

    /**
     * All bits are set initially, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView btnOrder;

    @NonNull
    public final EditText carEdit;

    @NonNull
    public final EditText carNum1;

    @NonNull
    public final EditText carNum2;

    @NonNull
    public final EditText carNum3;

    @NonNull
    public final ImageView imgInsure;

    @NonNull
    public final CheckBox isNew;

    @NonNull
    public final LinearLayout layoutCarNum;

    @NonNull
    public final LinearLayout layoutCarNum1;

    @NonNull
    public final LinearLayout layoutCarNum2;

    @NonNull
    public final LinearLayout layoutCarNum3;

    @NonNull
    public final LinearLayout layoutPhone;

    @NonNull
    public final LinearLayout layoutThirdInsurance;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final CheckBox notNew;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final FillHeightRecycleView recyclerView;

    @NonNull
    public final KLTittleBar titleBar;

    @NonNull
    public final TextView tvLabel;

    /**
     * Slot 11, id view1, is read as a plain View with no narrower cast.
     */
    @NonNull
    public final View viewDivider;

    public ActivityInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 21 is root slot 0 plus the 20 id slots, so any index at or past 21 would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnOrder = (TextView) bindings[20];
        this.carEdit = (EditText) bindings[10];
        this.carNum1 = (EditText) bindings[13];
        this.carNum2 = (EditText) bindings[15];
        // carNum1, carNum2 and carNum3 come from odd slots 13, 15 and 17, each just after its row
        // layout in slots 12, 14 and 16.
        this.carNum3 = (EditText) bindings[17];
        this.imgInsure = (ImageView) bindings[3];
        this.isNew = (CheckBox) bindings[4];
        this.layoutCarNum = (LinearLayout) bindings[9];
        this.layoutCarNum1 = (LinearLayout) bindings[12];
        this.layoutCarNum2 = (LinearLayout) bindings[14];
        this.layoutCarNum3 = (LinearLayout) bindings[16];
        this.layoutPhone = (LinearLayout) bindings[7];
        this.layoutThirdInsurance = (LinearLayout) bindings[18];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once the root is stored, before setRootTag ties
        // this binding to it.
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[6];
        this.notNew = (CheckBox) bindings[5];
        this.phoneEdit = (EditText) bindings[8];
        this.recyclerView = (FillHeightRecycleView) bindings[19];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tvLabel = (TextView) bindings[2];
        this.viewDivider = (View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to 1 under the lock and then schedules a rebind; with nothing bound, that
        // rebind only clears the flag again.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
    /**
     * Nothing is observed, so any local field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to root only when attachToRoot is true; DataBindingUtil returns the binding
     * registered for this layout, which the cast assumes is this class.
     */
    @NonNull
    public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInsuranceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_insurance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_insurance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is anything but this layout's, null included, is rejected with a
     * RuntimeException before any cast in the constructor runs.
     */
    @NonNull
    public static ActivityInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsuranceBinding(bindingComponent, view);
    }
}
