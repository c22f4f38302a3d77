/*
 * Binds the views of the activity_edit_license layout to typed public fields: a title bar, an edit
 * text and a confirm text view. The static inflate and bind factories produce a tagged root view,
 * and the constructor walks that tree once with mapBindings, using sViewsWithIds to put each view
 * at a fixed array index. The layout declares no variables and no observed fields. The dirty-flag
 * methods therefore only record whether a rebind was requested, and executeBindings just clears
 * that record.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityEditLicenseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final EditText editLicense;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 is taken by the root view, so ids start at 1; the array passed to mapBindings
        // needs size 4, the root plus these three ids.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.editLicense, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }

    public ActivityEditLicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast assumes the view found for that id has this type; if the layout uses another
        // widget, a ClassCastException is thrown here.
        this.btnConfirm = (TextView) bindings[3];
        this.editLicense = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a second call to this class's bind on the same view
        // fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind; the rebind runs executeBindings, which here
        // only resets the flag.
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
        // Reports every variable id as set but stores nothing, because this binding has no
        // variables to assign.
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
            // Reading and clearing under the same lock as invalidateAll means an invalidation that
            // lands after the swap leaves the flag at 1 for the next pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityEditLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the root can be attached to the given parent and take
        // layout params from it.
        return (ActivityEditLicenseBinding)DataBindingUtil.<ActivityEditLicenseBinding>inflate(inflater, R.layout.activity_edit_license, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied; the result
        // then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_edit_license, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditLicenseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted; any other view, including a
        // root whose tag was already cleared by the constructor, gets a RuntimeException naming
        // the tag it had.
        if (!"layout/activity_edit_license_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditLicenseBinding(bindingComponent, view);
    }

}
