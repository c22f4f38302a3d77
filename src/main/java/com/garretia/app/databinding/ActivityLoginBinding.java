/*
 * Exposes the login layout's views: two EditText fields and three TextViews, looked up by id in
 * one pass when the binding is built. Nothing is bound by expression, so the binding's own work is
 * limited to tracking whether a rebind is pending. Reading the fields and wiring listeners is left
 * to whoever holds the binding.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;

/**
 * Holds the views of activity_login that have an id, plus the root. It declares no variables.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.phoneNum, 1);
        sViewsWithIds.put(R.id.passWordNum, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
        sViewsWithIds.put(R.id.forgetPass, 4);
        sViewsWithIds.put(R.id.toRegist, 5);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final EditText phoneNum;
    @android.support.annotation.NonNull
    public final EditText passWordNum;
    @android.support.annotation.NonNull
    public final TextView btnLogin;
    @android.support.annotation.NonNull
    public final TextView forgetPass;
    @android.support.annotation.NonNull
    public final TextView toRegist;
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument is the number of observable fields this binding watches; 0 means none
        // are registered.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNum = (EditText) bindings[1];
        this.passWordNum = (EditText) bindings[2];
        this.btnLogin = (TextView) bindings[3];
        this.forgetPass = (TextView) bindings[4];
        this.toRegist = (TextView) bindings[5];
        // Stores this binding on the root view, so it can later be fetched from that view instead
        // of being created again.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; since there are no expressions, that
        // rebind only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // setVariable keeps nothing: the value is dropped and true is returned for every
        // variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
