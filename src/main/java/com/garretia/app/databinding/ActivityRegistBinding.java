/*
 * Gives typed access to the views of the activity_regist layout, whose root is a LinearLayout. An
 * id table places eleven views at slots 1 to 11: four EditTexts, one Button, one LinearLayout and
 * five TextViews. The constructor reads each slot into a field and clears the root tag. It then
 * schedules a binding pass that only resets the dirty flag, since no variables or observable
 * fields are declared. Entry points are the inflate overloads and bind, and bind requires the root
 * to carry this layout's marker tag.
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

public class ActivityRegistBinding extends ViewDataBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Ids map to slots 1 to 11, with 0 reserved for the root, hence the 12 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pub_tv_back, 1);
        sViewsWithIds.put(R.id.pub_tv_title, 2);
        sViewsWithIds.put(R.id.pub_tv_ext, 3);
        sViewsWithIds.put(R.id.phoneNum, 4);
        sViewsWithIds.put(R.id.smsCodeNum, 5);
        // R.id.btnGetCode is stored at 6, and the constructor assigns slot 6 to the field
        // btnGetCodeLayout as a LinearLayout. The field name follows the code, not the id, and the
        // view with this id must be a LinearLayout.
        sViewsWithIds.put(R.id.btnGetCode, 6);
        // A separate id from btnGetCode. Slot 7 becomes the TextView field getCode.
        sViewsWithIds.put(R.id.getCode, 7);
        sViewsWithIds.put(R.id.passWordNum, 8);
        sViewsWithIds.put(R.id.inviteCode, 9);
        sViewsWithIds.put(R.id.btnRegist, 10);
        sViewsWithIds.put(R.id.privateStr, 11);
    }

    /**
     * Filled from slot 6, the view whose id is R.id.btnGetCode.
     */
    @NonNull public final LinearLayout btnGetCodeLayout;
    @NonNull public final Button btnRegist;
    @NonNull public final TextView getCode;
    @NonNull public final EditText inviteCode;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull public final EditText passWordNum;
    @NonNull public final EditText phoneNum;
    @NonNull public final TextView privateStr;
    @NonNull public final TextView pubTvBack;
    @NonNull public final TextView pubTvExt;
    @NonNull public final TextView pubTvTitle;
    @NonNull public final EditText smsCodeNum;
	
    /**
     * All bits set until invalidateAll in the constructor stores 1. executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot order matters: the phone, code, password and invite EditTexts are read from 4, 5, 8
        // and 9, matching the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        
        this.btnGetCodeLayout = (LinearLayout) bindings[6];
        this.btnRegist = (Button) bindings[10];
        this.getCode = (TextView) bindings[7];
        this.inviteCode = (EditText) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the consumed layout tag, which makes a second bind on this root throw.
        this.rootLayout.setTag(null);
        this.passWordNum = (EditText) bindings[8];
        this.phoneNum = (EditText) bindings[4];
        this.privateStr = (TextView) bindings[11];
        this.pubTvBack = (TextView) bindings[1];
        this.pubTvExt = (TextView) bindings[3];
        this.pubTvTitle = (TextView) bindings[2];
        this.smsCodeNum = (EditText) bindings[5];
        // Ties the binding to the root so it can be looked up from the view again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the dirty bit under the lock and requests the pass outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings run.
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
     * Stores no variable and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    

    /**
     * Returns false for every call, because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock. Nothing is evaluated or set on the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
   @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach yields a free-standing root for bind to
        // check.
        return bind(inflater.inflate(R.layout.activity_regist, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the layout is added to root, and the returned binding is cast
        // to this class by layout id.
        return (ActivityRegistBinding)DataBindingUtil.inflate(inflater, R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the tag equals this layout's marker. A null tag, or a root
     * already bound and cleared, fails this check.
     */
    @NonNull
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }
}
