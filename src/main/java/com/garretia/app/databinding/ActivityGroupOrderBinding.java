/*
 * Binds the activity_group_order layout to typed public fields under a relative layout root: a
 * title bar, a text view from tv1, four label and edit text pairs, and an order text view. The
 * static inflate and bind methods supply a root view whose tag is checked before construction. The
 * constructor walks the tree once with mapBindings and reads each field from its fixed index. No
 * variables or observed fields exist, so the dirty flag only marks a requested rebind, and
 * executeBindings resets it without touching any view.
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

public class ActivityGroupOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnOrder;
    @NonNull
    public final EditText companyName;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText num;
    @NonNull
    public final EditText phone;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * Filled from the resource id tv1.
     */
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPhone;
    /**
     * Every bit is set initially, so hasPendingBindings is true before the constructor's
     * invalidateAll stores 1.
     */
    private long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // The root holds slot 0, so these eleven ids use 1 to 11, and mapBindings receives 12 as
        // its size.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        // The ids run label then input for each pair: tvName 3 with name 4, tvPhone 5 with phone
        // 6, tvCompany 7 with companyName 8, and tvNum 9 with num 10.
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.tvCompany, 7);
        sViewsWithIds.put(R.id.companyName, 8);
        sViewsWithIds.put(R.id.tvNum, 9);
        sViewsWithIds.put(R.id.num, 10);
        sViewsWithIds.put(R.id.btnOrder, 11);
    }

    public ActivityGroupOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast assumes the view under that id has this type; for example, slot 10 must be an
        // EditText, or construction throws ClassCastException.
        this.btnOrder = (TextView) bindings[11];
        this.companyName = (EditText) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag means handing this same view to bind again fails the tag
        // check and throws.
        this.rootLayout.setTag(null);
        this.name = (EditText) bindings[4];
        this.num = (EditText) bindings[10];
        this.phone = (EditText) bindings[6];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tvLabel = (TextView) bindings[2];
        this.tvCompany = (TextView) bindings[7];
        this.tvName = (TextView) bindings[3];
        this.tvNum = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set but keeps nothing, as no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The copy and reset share the lock with invalidateAll, so an invalidation arriving
            // afterward sets the flag back to 1 for the next pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityGroupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Routing through DataBindingUtil lets the root inflate into the given parent and attach
        // when asked.
        return (ActivityGroupOrderBinding)DataBindingUtil.<ActivityGroupOrderBinding>inflate(inflater, R.layout.activity_group_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's XML layout params are dropped before the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_group_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this exact string, including null, throws a RuntimeException that
        // reports the tag found.
        if (!"layout/activity_group_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupOrderBinding(bindingComponent, view);
    }

}
