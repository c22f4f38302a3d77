/*
 * Binds the activity_find_pass layout to typed public fields: two header text views, three edit
 * texts, a linear layout with a text view inside, and a button. The static factories inflate or
 * accept a root view, check its tag, and build the binding. The constructor fills one nine-slot
 * array with mapBindings and takes each field from a fixed index. No variables or observed fields
 * exist, so the dirty flag only records pending rebinds, and executeBindings clears it without
 * touching any view.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;

public class ActivityFindPassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Typed as a LinearLayout, not a Button, so a caller sets click handling on the layout itself.
     */
    @NonNull
    public final LinearLayout btnGetCode;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView getCode;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText passWordNum;
    @NonNull
    public final EditText phoneNum;
    @NonNull
    public final TextView pubTvBack;
    @NonNull
    public final TextView pubTvTitle;
    @NonNull
    public final EditText smsCodeNum;
    /**
     * Every bit is set initially, so hasPendingBindings returns true until the first
     * executeBindings clears the flag.
     */
    private long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // The root occupies slot 0, so these eight ids use slots 1 to 8 and mapBindings is sized
        // 9.
        sViewsWithIds.put(R.id.pub_tv_back, 1);
        sViewsWithIds.put(R.id.pub_tv_title, 2);
        sViewsWithIds.put(R.id.phoneNum, 3);
        sViewsWithIds.put(R.id.smsCodeNum, 4);
        sViewsWithIds.put(R.id.btnGetCode, 5);
        sViewsWithIds.put(R.id.getCode, 6);
        sViewsWithIds.put(R.id.passWordNum, 7);
        // The resource id btnOK feeds the field named btnOk.
        sViewsWithIds.put(R.id.btnOK, 8);
    }

    public ActivityFindPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast assumes the view under that id has this type; for example, slot 5 must be a
        // LinearLayout, or construction throws ClassCastException.
        this.btnGetCode = (LinearLayout) bindings[5];
        this.btnOk = (Button) bindings[8];
        this.getCode = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag makes a repeat call to bind on the same view fail the tag
        // check.
        this.rootLayout.setTag(null);
        this.passWordNum = (EditText) bindings[7];
        this.phoneNum = (EditText) bindings[3];
        this.pubTvBack = (TextView) bindings[1];
        this.pubTvTitle = (TextView) bindings[2];
        this.smsCodeNum = (EditText) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which only runs the empty executeBindings.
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
        // Reports success for every id while keeping nothing, because no variables are declared.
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
            // The swap is under the same lock as invalidateAll, so a later invalidation is never
            // lost; it simply sets the flag to 1 again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityFindPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so the view can be inflated into the given parent and optionally
        // attached.
        return (ActivityFindPassBinding)DataBindingUtil.<ActivityFindPassBinding>inflate(inflater, R.layout.activity_find_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout params from the root's XML are not applied before
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_find_pass, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFindPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string throws a RuntimeException that includes the
        // actual tag.
        if (!"layout/activity_find_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindPassBinding(bindingComponent, view);
    }

}
