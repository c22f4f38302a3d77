/*
 * Holds typed references to a form made of a title bar, a label, two RadioButtons each inside its
 * own RelativeLayout, an address row with an EditText, and a TextView used as a button. Callers
 * get an instance from inflate or bind. Both end in the constructor, which reads the views from
 * the array mapBindings builds and then calls invalidateAll. No variables are bound. mDirtyFlags,
 * read and written under the instance lock, only records whether a rebind pass is pending.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityChoseGetCarTypeBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table from view id to slot number in the mapBindings array. Slot 0 is the root and is not
     * listed here, so nine ids take slots 1 to 9.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.checkbox1, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.checkbox2, 6);
        sViewsWithIds.put(R.id.layoutAddress, 7);
        sViewsWithIds.put(R.id.addressEdit, 8);
        sViewsWithIds.put(R.id.btnSure, 9);
    }

    @android.support.annotation.NonNull
    public final EditText addressEdit;
    @android.support.annotation.NonNull
    public final TextView btnSure;
    @android.support.annotation.NonNull
    public final RadioButton checkbox1;
    @android.support.annotation.NonNull
    public final RadioButton checkbox2;
    @android.support.annotation.NonNull
    public final RelativeLayout layout1;
    @android.support.annotation.NonNull
    public final RelativeLayout layout2;
    @android.support.annotation.NonNull
    public final LinearLayout layoutAddress;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    @android.support.annotation.NonNull
    public final TextView tv1;

    public ActivityChoseGetCarTypeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine listed ids. The count must cover the highest number in
        // sViewsWithIds, or the lookup for btnSure at slot 9 would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addressEdit = (EditText) bindings[8];
        this.btnSure = (TextView) bindings[9];
        // Slots follow the numbers in sViewsWithIds, not field order. checkbox1 comes from slot 4
        // and its RelativeLayout from slot 3, while checkbox2 and layout2 take 6 and 5.
        this.checkbox1 = (RadioButton) bindings[4];
        this.checkbox2 = (RadioButton) bindings[6];
        this.layout1 = (RelativeLayout) bindings[3];
        this.layout2 = (RelativeLayout) bindings[5];
        this.layoutAddress = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root; setRootTag below then attaches this binding to the same
        // view.
        this.rootLayout.setTag(null);
        this.titleBar = (KLTittleBar) bindings[1];
        this.tv1 = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the flags at 1 and requests a rebind, so hasPendingBindings returns true until
        // the first executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites whatever flags were set with 1. One bit is enough because there is only one thing
     * to rebind: the whole, variable-free layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock shared with invalidateAll and executeBindings, because a long read
     * could tear against an unlocked write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the flags to 0 inside the lock, so an invalidateAll that runs after the lock is
     * released sets them again and is not lost. There are no expressions to evaluate, so no view
     * is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityChoseGetCarTypeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil with this layout's resource id and casts the result to this
     * class.
     */
    @android.support.annotation.NonNull
    public static ActivityChoseGetCarTypeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ActivityChoseGetCarTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chose_get_car_type, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityChoseGetCarTypeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent, and hands the view to bind, which checks the tag
     * before building the binding.
     */
    @android.support.annotation.NonNull
    public static ActivityChoseGetCarTypeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chose_get_car_type, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityChoseGetCarTypeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not the exact layout string below, including a null tag, with
     * a RuntimeException that names the tag found.
     */
    @android.support.annotation.NonNull
    public static ActivityChoseGetCarTypeBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_chose_get_car_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoseGetCarTypeBinding(bindingComponent, view);
    }

    /**
     * Accepts and drops every variable id, because this layout has none to hold.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Always reports no change, so observable updates never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
