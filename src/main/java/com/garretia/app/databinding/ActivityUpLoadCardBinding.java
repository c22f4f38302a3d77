/*
 * Gives the activity_up_load_card screen its title bar, an image view and a TextView used as a
 * button, each found once by id when the binding is built. The class binds no data. invalidateAll,
 * hasPendingBindings and executeBindings only raise, read and clear one dirty flag.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

/**
 * Holds the views of activity_up_load_card that have an id, plus the root. It declares no variables.
 */
public class ActivityUpLoadCardBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // titleBar, uploadImg and btnUpload take slots 1, 2 and 3, the same order in which the
        // constructor reads them back.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.uploadImg, 2);
        sViewsWithIds.put(R.id.btnUpload, 3);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    @android.support.annotation.NonNull
    public final ImageView uploadImg;
    @android.support.annotation.NonNull
    public final TextView btnUpload;
    private long mDirtyFlags = -1;

    public ActivityUpLoadCardBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the three ids at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag after mapping; setRootTag below then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.titleBar = (KLTittleBar) bindings[1];
        this.uploadImg = (ImageView) bindings[2];
        this.btnUpload = (TextView) bindings[3];
        setRootTag(root);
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
        // Any variableId is accepted and the value is discarded, because there is nothing to store
        // it in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
