/*
 * Wraps the view tree inflated from fragment_medal. It keeps the root LinearLayout privately and
 * exposes its one mapped view, recyclerView, publicly. The constructor has mapBindings fill a
 * two-slot array, with the root at 0 and recyclerView at 1, then casts the slots. The layout
 * carries no variables, so the dirty-flag methods only set and clear a single bit under
 * synchronized(this).
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garretia.app.R;
import com.garretia.app.weight.FillHeightRecycleView;

/**
 * 我的勋章界面
 */
public class MedalFragmentBinding extends ViewDataBinding {
    /**
     * 该类维护一组View字段以及创建xml布局文件所用到的资源Id。该xml的布局路径： layout/fragment_medal.xml
     */

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * One entry: recyclerView goes to slot 1, leaving slot 0 for the root, hence the array size of
     * 2 in the constructor.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 没有为该布局设置“<include>”元素
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @android.support.annotation.NonNull
    public final FillHeightRecycleView recyclerView;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true from construction; invalidateAll in the constructor resets
     * it to 0x1.
     */
    private long mDirtyFlags = -1;

    public MedalFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 passed here is one more than the highest slot in sViewsWithIds; a new mapped view
        // needs both numbers raised together and a new cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag that bind already checked, so this view can't pass the bind check a
        // second time.
        this.rootLayout.setTag(null);
        this.recyclerView = (FillHeightRecycleView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever used; requestRebind schedules executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {

        // Accepts any variable id without storing it; the layout defines none.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; there are no views to update afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 无需数据执行
    }

    @android.support.annotation.NonNull
    public static MedalFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static MedalFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MedalFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding through DataBindingUtil for fragment_medal; attachToRoot decides
        // whether the new root is added to the given parent.
        return (MedalFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_medal, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MedalFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and hands the result to bind, which checks the tag
        // before construction.
        return bind(inflater.inflate(R.layout.fragment_medal, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MedalFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static MedalFragmentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag isn't exactly layout/fragment_medal_0, including a null tag, fails
        // here with a RuntimeException naming the tag found.
        if (!"layout/fragment_medal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MedalFragmentBinding(bindingComponent, view);
    }
}
