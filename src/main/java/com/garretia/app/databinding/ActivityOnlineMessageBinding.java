/*
 * Binds the activity_online_message form layout to typed fields. These are three EditText inputs,
 * a CheckBox, a call row, a NestedScrollView and the title bar under a RelativeLayout root. The
 * constructor runs mapBindings over an eight-slot array and casts slots 1 to 7 by the id table. It
 * clears the root's marker tag, attaches itself to the root and requests one rebind. The static
 * inflate and bind methods all end there. Nothing is bound to data, so the input fields are read
 * and written directly by whoever holds the binding.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityOnlineMessageBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        // The table fixes each view's slot. The ss view is slot 2, and the form inputs are name at
        // 3, phone at 4 and message_content at 5, matching the reads in the constructor.
        sViewsWithIds.put(R.id.ss, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.message_content, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        // layoutCall is entry 7, the last slot, so the array size of 8 in the constructor covers
        // it.
        sViewsWithIds.put(R.id.layoutCall, 7);
    }

    @android.support.annotation.NonNull
    public final CheckBox checkbox;
    @android.support.annotation.NonNull
    public final LinearLayout layoutCall;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final EditText messageContent;
    @android.support.annotation.NonNull
    public final EditText name;
    @android.support.annotation.NonNull
    public final EditText phone;
    @android.support.annotation.NonNull
    public final NestedScrollView ss;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityOnlineMessageBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds the root plus the seven ids above. A view carrying one of these ids but
        // of another type fails its cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds);
        this.checkbox = (CheckBox) bindings[6];
        this.layoutCall = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After the marker tag is cleared, bind no longer accepts this root view, so each tree
        // gets at most one binding through bind.
        this.rootLayout.setTag(null);
        this.messageContent = (EditText) bindings[5];
        this.name = (EditText) bindings[3];
        this.phone = (EditText) bindings[4];
        this.ss = (NestedScrollView) bindings[2];
        this.titleBar = (KLTittleBar) bindings[1];
        // Ties this binding to the root view so the framework can retrieve it from the view later.
        setRootTag(root);
        // Raises the flag to 1 and requests a rebind. Until that pass runs, hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Taken under the lock so a pass already reading the flag in executeBindings cannot
            // lose this update.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means a pass is still due, whether it is the initial -1 or the 1
            // set by invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag here is the only effect of a pass. Text typed into name, phone or
            // messageContent is never touched by a rebind.
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields exist, so the answer to any change is that no rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Any id and value are accepted, and nothing is kept because the class has no variable
        // fields.
        return true;
    }

    @android.support.annotation.NonNull
    public static ActivityOnlineMessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityOnlineMessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for activity_online_message.
        // When attachToRoot is true, the form is added to root.
        return (ActivityOnlineMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_online_message, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityOnlineMessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityOnlineMessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The form is inflated with no parent, so it stays detached and its layout_* parameters
        // are not applied until it is added to a parent.
        return bind(inflater.inflate(R.layout.activity_online_message, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityOnlineMessageBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityOnlineMessageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string passes. A null or different tag
        // throws a RuntimeException that shows the tag found.
        if (!"layout/activity_online_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnlineMessageBinding(bindingComponent, view);
    }
}
