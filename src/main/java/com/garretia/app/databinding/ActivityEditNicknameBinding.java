/*
 * Binds the views of the activity_edit_my_nickname layout to typed public fields: a title bar, an
 * edit text and a confirm text view. The static inflate and bind factories yield a tagged root
 * view, and the constructor walks it once through mapBindings, placing each view at the index
 * given in sViewsWithIds. No variables or observed fields exist, so the dirty flag only tracks
 * whether a rebind was requested, and executeBindings merely clears it.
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

public class ActivityEditNicknameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final EditText editNickname;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * All bits set at first, so hasPendingBindings is true before the constructor's invalidateAll
     * sets the value to 1.
     */
    private long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 holds the root view, which is why ids begin at 1 and mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.editNickname, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }

    public ActivityEditNicknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The casts depend on the layout's view for each id having exactly this type; a different
        // widget throws ClassCastException during construction.
        this.btnConfirm = (TextView) bindings[3];
        this.editNickname = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // With the plain tag cleared, binding this same root again through bind fails the tag
        // comparison and throws.
        this.rootLayout.setTag(null);
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        // Flags the binding dirty and requests a rebind, whose executeBindings pass only resets
        // the flag.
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
        // Returns true for any variable id without storing the value, since the layout declares no
        // variables.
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
            // The snapshot and reset happen under the lock shared with invalidateAll, so an
            // invalidation arriving after the reset sets the flag to 1 again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the optional parent, attaching the root to it when attachToRoot
        // is true.
        return (ActivityEditNicknameBinding)DataBindingUtil.<ActivityEditNicknameBinding>inflate(inflater, R.layout.activity_edit_my_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's XML layout params are dropped; bind then verifies the
        // tag.
        return bind(inflater.inflate(R.layout.activity_edit_my_nickname, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this exact string is rejected with a RuntimeException
        // that shows the tag it had, including a root already bound here, whose tag is null.
        if (!"layout/activity_edit_my_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditNicknameBinding(bindingComponent, view);
    }

}
