/*
 * Wraps the inflated activity_input_info layout and exposes its sixteen identified views as typed
 * fields. These include the name, car number and phone EditTexts, the teach and invoice type rows
 * and the submit TextView. The static inflate and bind overloads all lead to the constructor,
 * which gets every view from one mapBindings pass and then marks the binding dirty. No data is
 * bound, so the only shared state is the dirty flag: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under this object's lock.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityInputInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 16, and several fields differ from their ids (tv1 to tvLabel, car to
     * carLabel, iv1 to ivFirst, iv4 to ivFourth). Changing a slot here therefore needs the
     * matching index in the constructor changed too, or the cast there fails or picks the wrong
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.nameEdit, 4);
        sViewsWithIds.put(R.id.car, 5);
        sViewsWithIds.put(R.id.carNumEdit, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.phoneEdit, 8);
        sViewsWithIds.put(R.id.layoutTeach, 9);
        sViewsWithIds.put(R.id.tvTeach, 10);
        sViewsWithIds.put(R.id.teachName, 11);
        sViewsWithIds.put(R.id.iv1, 12);
        sViewsWithIds.put(R.id.layoutInvoiceType, 13);
        sViewsWithIds.put(R.id.tvInvoiceType, 14);
        sViewsWithIds.put(R.id.iv4, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }

    /**
     * Begins as -1 with all bits set, so bindings count as pending from the start.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView carLabel;

    @NonNull
    public final EditText carNumEdit;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivFourth;

    @NonNull
    public final RelativeLayout layoutInvoiceType;

    @NonNull
    public final RelativeLayout layoutTeach;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView teachName;

    @NonNull
    public final KLTittleBar titleBar;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvInvoiceType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTeach;

    public ActivityInputInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is one root slot plus the 16 id slots, and each index read below must match a value
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[16];
        this.carLabel = (TextView) bindings[5];
        this.carNumEdit = (EditText) bindings[6];
        // iv1 sits in slot 12 and iv4 in slot 15, so ivFirst and ivFourth are read from those
        // positions.
        this.ivFirst = (ImageView) bindings[12];
        this.ivFourth = (ImageView) bindings[15];
        this.layoutInvoiceType = (RelativeLayout) bindings[13];
        this.layoutTeach = (RelativeLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once the root is captured; setRootTag below then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[4];
        this.phoneEdit = (EditText) bindings[8];
        this.teachName = (TextView) bindings[11];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tvLabel = (TextView) bindings[2];
        this.tvInvoiceType = (TextView) bindings[14];
        this.tvName = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[7];
        this.tvTeach = (TextView) bindings[10];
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is ignored and true is returned.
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
            // Zeroing under the lock shared with invalidateAll means a later invalidateAll sets
            // the flag again and hasPendingBindings turns true.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInputInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_input_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then reuses bind so the tag check covers
     * this path too.
     */
    @NonNull
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_input_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInputInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInputInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view's tag isn't this layout's,
        // for example a view from another layout or one with a null tag.
        if (!"layout/activity_input_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInputInfoBinding(bindingComponent, view);
    }
}
