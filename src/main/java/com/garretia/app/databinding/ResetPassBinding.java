/*
 * Exposes the views of the activity_reset_pass layout as typed fields. The static inflate and bind
 * factories create the instance. The constructor walks the tagged view tree once with mapBindings,
 * copies each mapped view into its field, then calls invalidateAll, which sets a dirty bit and
 * requests a rebind. The class holds no variables or observed fields, so a rebind only clears that
 * bit, and the calling code fills the views itself.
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

public class ResetPassBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are mapped, so mapBindings finds views only through the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. mapBindings reserves slot 0 for the
     * root, so these ids use slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.phoneEdit, 3);
        sViewsWithIds.put(R.id.codeEdit, 4);
        sViewsWithIds.put(R.id.getCode, 5);
        sViewsWithIds.put(R.id.passEdit, 6);
        sViewsWithIds.put(R.id.btnOK, 7);
    }

    @NonNull
    public final TextView btnOK;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final EditText passEdit;
    @NonNull
    public final TextView phoneEdit;
    @NonNull
    public final KLTittleBar titleBar;
    @NonNull
    public final TextView tv1;
    /**
     * Kept private; callers get the root through getRoot() from ViewDataBinding.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Dirty bits, guarded by this object's lock. The field starts at -1 (every bit set), and the
     * constructor's invalidateAll narrows it to 0x1, so a binding reports pending work from
     * construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public ResetPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 8 is the root slot plus the seven registered ids. For example, R.id.phoneEdit
        // was put at 3, so bindings[3] holds that view. Each cast below must match the view's real
        // type in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnOK = (TextView) bindings[7];
        this.codeEdit = (EditText) bindings[4];
        this.getCode = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag string that bind matched, once mapping no longer needs it;
        // setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        this.passEdit = (EditText) bindings[6];
        this.phoneEdit = (TextView) bindings[3];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tv1 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is a single dirty bit because nothing else can change; setting it and calling
            // requestRebind is the only refresh path.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings clears under, so it returns true until a
        // rebind has actually reset the flags.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll that follows the
        // reset leaves a new pending bit instead of losing it. No view is touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ResetPassBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_pass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then routes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_reset_pass, null, false), bindingComponent);
    }

    @NonNull
    public static ResetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this exact string is rejected, including an untagged
        // view: equals(null) is false, and the message ends in "null".
        if (!"layout/activity_reset_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResetPassBinding(bindingComponent, view);
    }
}
