/*
 * Wraps the inflated activity_input_buy_car_info layout and exposes its title bar, labels, name
 * and phone EditTexts and submit TextView as typed fields. Each static inflate or bind overload
 * ends in the constructor, which looks up all views in one pass over the tree and then marks the
 * binding dirty. Nothing is bound to data. The dirty flag is set only by invalidateAll and cleared
 * by executeBindings, both under this object's lock, and hasPendingBindings reads it under the
 * same lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityInputBuyCarInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.nameEdit, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
        sViewsWithIds.put(R.id.phoneEdit, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }

    /**
     * All bits are set at first; invalidateAll narrows the value to 1 and executeBindings clears
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final KLTittleBar titleBar;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    public ActivityInputBuyCarInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 8 gives slot 0 to the root and slots 1 to 7 to the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the string tag that the bind check relied on once the root is held, before
        // setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[4];
        this.phoneEdit = (EditText) bindings[6];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tvLabel = (TextView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set inside the lock and the rebind is requested outside it, so the lock is
        // not held while the rebind is scheduled.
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
     * No fields are observed, so any id returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static ActivityInputBuyCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout by resource id, attaching it to root when asked, and
     * builds the binding for that layout; the cast relies on that layout mapping to this class.
     */
    @NonNull
    public static ActivityInputBuyCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInputBuyCarInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_input_buy_car_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInputBuyCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInputBuyCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_input_buy_car_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInputBuyCarInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException for any view whose tag differs from this layout's, including a
     * missing tag, so a mismatched view never reaches the casts in the constructor.
     */
    @NonNull
    public static ActivityInputBuyCarInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_input_buy_car_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInputBuyCarInfoBinding(bindingComponent, view);
    }
}
