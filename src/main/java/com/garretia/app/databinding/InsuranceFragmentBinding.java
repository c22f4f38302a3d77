/*
 * Wraps the view tree inflated from fragment_insurance and exposes twenty of its views as final
 * fields, so callers use them without findViewById. A static inflate or bind method produces an
 * instance. The constructor has mapBindings walk the tree once into an array indexed by the
 * numbers in sViewsWithIds, then casts each slot into its field. The layout has no variables or
 * expressions, so invalidateAll, requestRebind and executeBindings only set and clear one bit.
 * mDirtyFlags is the only mutable state and is guarded by synchronized(this).
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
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

public class InsuranceFragmentBinding extends ViewDataBinding {
    /**
     * 该类维护一组View字段以及创建xml布局文件所用到的资源Id。该xml的布局路径： layout/fragment_insurance.xml
     */

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array mapBindings returns. Slot 0 is reserved
     * for the root, so the numbers run 1 to 20 and the array needs 21 entries. Adding a view means
     * adding a put here, raising the count in the constructor and reading the new slot.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 没有为该布局设置“<include>”元素
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    @android.support.annotation.NonNull
    public final TextView btnOrder;
    @android.support.annotation.NonNull
    public final EditText carEdit;
    @android.support.annotation.NonNull
    public final EditText carNum1;
    @android.support.annotation.NonNull
    public final EditText carNum2;
    @android.support.annotation.NonNull
    public final EditText carNum3;
    @android.support.annotation.NonNull
    public final ImageView imgInsure;
    @android.support.annotation.NonNull
    public final CheckBox isNew;
    @android.support.annotation.NonNull
    public final LinearLayout layoutCarNum;
    @android.support.annotation.NonNull
    public final LinearLayout layoutCarNum1;
    @android.support.annotation.NonNull
    public final LinearLayout layoutCarNum2;
    @android.support.annotation.NonNull
    public final LinearLayout layoutCarNum3;
    @android.support.annotation.NonNull
    public final LinearLayout layoutPhone;
    @android.support.annotation.NonNull
    public final LinearLayout layoutThirdInsturace;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final EditText nameEdit;
    @android.support.annotation.NonNull
    public final CheckBox notNew;
    @android.support.annotation.NonNull
    public final EditText phoneEdit;
    @android.support.annotation.NonNull
    public final FillHeightRecycleView recyclerView;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    @android.support.annotation.NonNull
    public final TextView tv1;
    @android.support.annotation.NonNull
    public final View view1;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public InsuranceFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent,
                                    @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 must equal the highest slot in sViewsWithIds plus one; for example btnOrder is mapped
        // to 20 and is read from bindings[20] below. Each cast assumes the XML declares that
        // widget class, otherwise a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnOrder = (TextView) bindings[20];
        this.carEdit = (EditText) bindings[10];
        this.carNum1 = (EditText) bindings[13];
        this.carNum2 = (EditText) bindings[15];
        this.carNum3 = (EditText) bindings[17];
        this.imgInsure = (ImageView) bindings[3];
        this.isNew = (CheckBox) bindings[4];
        this.layoutCarNum = (LinearLayout) bindings[9];
        this.layoutCarNum1 = (LinearLayout) bindings[12];
        this.layoutCarNum2 = (LinearLayout) bindings[14];
        this.layoutCarNum3 = (LinearLayout) bindings[16];
        this.layoutPhone = (LinearLayout) bindings[7];
        this.layoutThirdInsturace = (LinearLayout) bindings[18];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked, so a later bind on this same view fails
        // the tag check.
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[6];
        this.notNew = (CheckBox) bindings[5];
        this.phoneEdit = (EditText) bindings[8];
        this.recyclerView = (FillHeightRecycleView) bindings[19];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tv1 = (TextView) bindings[2];
        this.view1 = (View) bindings[11];
        // Stores this binding on the root view so DataBindingUtil lookups can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the single bit 0x1 marks everything dirty; requestRebind then schedules
        // executeBindings, which clears it.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings, since only that method resets
        // the flags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {

        // The layout declares no variables; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses, so a concurrent
        // invalidate is either seen here or left set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 无需数据执行
    }

    @android.support.annotation.NonNull
    public static InsuranceFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument inflate, which inflates
        // with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static InsuranceFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static InsuranceFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_insurance and returns its binding; the given parent
        // supplies layout params, and the root is added to it only when attachToRoot is true.
        return (InsuranceFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_insurance, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static InsuranceFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes get no parent LayoutParams; bind then
        // checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_insurance, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static InsuranceFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static InsuranceFragmentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry its layout tag; a view from another layout, such as one tagged
        // layout/fragment_medal_0, throws with its actual tag in the message.
        if (!"layout/fragment_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsuranceFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
