/*
 * Binds the activity_main layout: a ViewPager and five TextViews, all taken from the inflated tree
 * by id in the constructor and kept in final public fields. The binding evaluates no expressions.
 * Its only state is mDirtyFlags, raised by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;

/**
 * Holds the views of activity_main that have an id, plus the root. It declares no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot in the mapBindings result: viewPage goes to 1 and the five
        // indicator TextViews to 2 through 6, matching the casts in the constructor.
        sViewsWithIds.put(R.id.viewPage, 1);
        sViewsWithIds.put(R.id.btnIndicatorHome, 2);
        sViewsWithIds.put(R.id.btnIndicatorShop, 3);
        sViewsWithIds.put(R.id.btnIndicatorInturcance, 4);
        sViewsWithIds.put(R.id.btnIndicatorService, 5);
        sViewsWithIds.put(R.id.btnIndicatorMine, 6);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final ViewPager viewPage;
    @android.support.annotation.NonNull
    public final TextView btnIndicatorHome;
    @android.support.annotation.NonNull
    public final TextView btnIndicatorShop;
    @android.support.annotation.NonNull
    public final TextView btnIndicatorInturcance;
    @android.support.annotation.NonNull
    public final TextView btnIndicatorService;
    @android.support.annotation.NonNull
    public final TextView btnIndicatorMine;
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots, with the root at 0 and indices 1 to 6 after it; for example, bindings[6] is the
        // view with id btnIndicatorMine.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPage = (ViewPager) bindings[1];
        this.btnIndicatorHome = (TextView) bindings[2];
        this.btnIndicatorShop = (TextView) bindings[3];
        this.btnIndicatorInturcance = (TextView) bindings[4];
        this.btnIndicatorService = (TextView) bindings[5];
        this.btnIndicatorMine = (TextView) bindings[6];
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
        // True from construction until a rebind has run, and true again after each invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * There is nothing to compute here. Clearing the flags under the lock is all a rebind does,
     * and it is what makes hasPendingBindings turn false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Returns false because no observable fields are registered; the super constructor was given a
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
