/*
 * Binds the activity_member_center layout to fifteen typed view fields, among them text views,
 * image views, a RelativeLayout and a FillHeightRecycleView, under a root LinearLayout. An inflate
 * overload either delegates to DataBindingUtil or inflates the layout and passes its root to bind,
 * which checks the root's tag before constructing. The constructor looks up views through the
 * static id table, casts each array slot to its field type and marks the binding dirty. No data
 * variables exist, so a rebind does nothing beyond clearing the single dirty bit.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.FillHeightRecycleView;

public class MemberCenterBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to indexes 1 to 15 of the array mapBindings returns; index 0 holds the root.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.iconBack, 2);
        sViewsWithIds.put(R.id.layoutLeverDesc, 3);
        sViewsWithIds.put(R.id.userIcon, 4);
        sViewsWithIds.put(R.id.phoneNum, 5);
        sViewsWithIds.put(R.id.pointNum, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.gradeName, 9);
        sViewsWithIds.put(R.id.shan, 10);
        sViewsWithIds.put(R.id.btnJianChe, 11);
        sViewsWithIds.put(R.id.btnJiuYuan, 12);
        sViewsWithIds.put(R.id.btnGiftBag, 13);
        sViewsWithIds.put(R.id.btnPointExchange, 14);
        // recyclerView takes the last index, 15, which is why the array size below is 16.
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    @android.support.annotation.NonNull
    public final TextView btnGiftBag;
    @android.support.annotation.NonNull
    public final TextView btnJianChe;
    @android.support.annotation.NonNull
    public final TextView btnJiuYuan;
    @android.support.annotation.NonNull
    public final TextView btnPointExchange;
    @android.support.annotation.NonNull
    public final TextView gradeName;
    @android.support.annotation.NonNull
    public final ImageView iconBack;
    @android.support.annotation.NonNull
    public final ImageView iv1;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutLeverDesc;
    @android.support.annotation.NonNull
    public final TextView phoneNum;
    @android.support.annotation.NonNull
    public final TextView pointNum;
    @android.support.annotation.NonNull
    public final FillHeightRecycleView recyclerView;
    @android.support.annotation.NonNull
    public final ImageView shan;
    @android.support.annotation.NonNull
    public final TextView tv1;
    @android.support.annotation.NonNull
    public final ImageView userIcon;
    /**
     * Declared as plain View, so any view class carrying R.id.view passes the cast.
     */
    @android.support.annotation.NonNull
    public final View view;
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public MemberCenterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: the root at 0 and the fifteen mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, and each index comes from the table:
        // R.id.btnGiftBag maps to 13, so bindings[13] must be a TextView.
        this.btnGiftBag = (TextView) bindings[13];
        this.btnJianChe = (TextView) bindings[11];
        this.btnJiuYuan = (TextView) bindings[12];
        this.btnPointExchange = (TextView) bindings[14];
        this.gradeName = (TextView) bindings[9];
        this.iconBack = (ImageView) bindings[2];
        this.iv1 = (ImageView) bindings[8];
        this.layoutLeverDesc = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind compared, so a second bind on this root gets null and throws.
        this.mboundView0.setTag(null);
        this.phoneNum = (TextView) bindings[5];
        this.pointNum = (TextView) bindings[6];
        // Cast to FillHeightRecycleView, so the layout must use that class for R.id.recyclerView;
        // a plain RecyclerView there would fail the cast.
        this.recyclerView = (FillHeightRecycleView) bindings[15];
        this.shan = (ImageView) bindings[10];
        this.tv1 = (TextView) bindings[7];
        this.userIcon = (ImageView) bindings[4];
        this.view = (View) bindings[1];
        // Records this binding on the root view for later lookup from the view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the only flag bit inside the lock, so a concurrent executeBindings() cannot clear it unnoticed. requestRebind()
     * is called only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the starting -1, with all bits set, with the one bit used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction on, since mDirtyFlags starts at -1, until executeBindings
            // stores 0.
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
            // Taking and zeroing the flags under the same lock as invalidateAll keeps a later
            // invalidation from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull

    public static MemberCenterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MemberCenterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on the layout id being activity_member_center.
        return (MemberCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_center, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull

    public static MemberCenterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MemberCenterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.activity_member_center, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull

    public static MemberCenterBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull

    public static MemberCenterBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout, fails equals and throws with the tag in the
        // message.
        if (!"layout/activity_member_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCenterBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields were registered in the constructor, so no change is reported.
        return false;
    }

}
