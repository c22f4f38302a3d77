/*
 * Wraps the view tree inflated from fragment_mine_center. It holds 22 mapped views plus the
 * private root LinearLayout as final fields, including a SwipeRefreshLayout, a RoundedImageView
 * and a FrameLayout for medal_content. Callers get an instance from inflate or bind, and the
 * constructor runs mapBindings once over the tree into a 23-slot array, casting each slot into its
 * field. With no variables or expressions in the layout, the invalidate, pending-check and execute
 * methods only toggle one bit of mDirtyFlags, the only mutable state, under synchronized(this).
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineCenterFragmentBinding extends ViewDataBinding {
    /**
     * 该类维护一组View字段以及创建xml布局文件所用到的资源Id。该xml的布局路径： layout/fragment_mine_center.xml
     */

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers 1 to 22 index the array mapBindings returns, and slot 0 belongs to the root.
     * The id pub_tv_title fills field pubTvTitle and medal_content fills medalContent, so field
     * names follow the ids in camel case.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 没有为该布局设置“<include>”元素
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.pub_tv_title, 3);
        sViewsWithIds.put(R.id.commonquestion, 4);
        sViewsWithIds.put(R.id.layoutLeverDesc, 5);
        sViewsWithIds.put(R.id.layoutUserIcon, 6);
        sViewsWithIds.put(R.id.userIcon, 7);
        sViewsWithIds.put(R.id.sjifen, 8);
        sViewsWithIds.put(R.id.phoneNum, 9);
        sViewsWithIds.put(R.id.uid, 10);
        sViewsWithIds.put(R.id.memberLever, 11);
        sViewsWithIds.put(R.id.submenu, 12);
        sViewsWithIds.put(R.id.btnSvip, 13);
        sViewsWithIds.put(R.id.btnMyVip, 14);
        sViewsWithIds.put(R.id.btnMyCar, 15);
        sViewsWithIds.put(R.id.btnInvite, 16);
        sViewsWithIds.put(R.id.submenu2, 17);
        sViewsWithIds.put(R.id.btnMyOrder, 18);
        sViewsWithIds.put(R.id.btnWaitPay, 19);
        sViewsWithIds.put(R.id.btnWaitUse, 20);
        sViewsWithIds.put(R.id.btnCancel, 21);
        sViewsWithIds.put(R.id.medal_content, 22);
    }
    @android.support.annotation.NonNull
    public final TextView btnCancel;
    @android.support.annotation.NonNull
    public final TextView btnInvite;
    @android.support.annotation.NonNull
    public final TextView btnMyCar;
    @android.support.annotation.NonNull
    public final TextView btnMyOrder;
    @android.support.annotation.NonNull
    public final TextView btnMyVip;
    @android.support.annotation.NonNull
    public final TextView btnSvip;
    @android.support.annotation.NonNull
    public final TextView btnWaitPay;
    @android.support.annotation.NonNull
    public final TextView btnWaitUse;
    @android.support.annotation.NonNull
    public final TextView commonquestion;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutLeverDesc;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutUserIcon;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final FrameLayout medalContent;
    @android.support.annotation.NonNull
    public final ImageView memberLever;
    @android.support.annotation.NonNull
    public final TextView phoneNum;
    @android.support.annotation.NonNull
    public final TextView pubTvTitle;
    @android.support.annotation.NonNull
    public final SwipeRefreshLayout refreshView;
    @android.support.annotation.NonNull
    public final LinearLayout sjifen;
    @android.support.annotation.NonNull
    public final LinearLayout submenu;
    @android.support.annotation.NonNull
    public final LinearLayout submenu2;
    @android.support.annotation.NonNull
    public final RelativeLayout titleBar;
    @android.support.annotation.NonNull
    public final TextView uid;
    @android.support.annotation.NonNull
    public final RoundedImageView userIcon;

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it exists; the
     * constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public MineCenterFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the top slot (22, for medal_content) plus one; for example btnCancel maps to 21
        // and is read from bindings[21]. If the XML declares a widget class that differs from a
        // field's type, that field's cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[21];
        this.btnInvite = (TextView) bindings[16];
        this.btnMyCar = (TextView) bindings[15];
        this.btnMyOrder = (TextView) bindings[18];
        this.btnMyVip = (TextView) bindings[14];
        this.btnSvip = (TextView) bindings[13];
        this.btnWaitPay = (TextView) bindings[19];
        this.btnWaitUse = (TextView) bindings[20];
        this.commonquestion = (TextView) bindings[4];
        this.layoutLeverDesc = (RelativeLayout) bindings[5];
        this.layoutUserIcon = (RelativeLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag after mapping, so passing this root to bind again fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.medalContent = (FrameLayout) bindings[22];
        this.memberLever = (ImageView) bindings[11];
        this.phoneNum = (TextView) bindings[9];
        this.pubTvTitle = (TextView) bindings[3];
        this.refreshView = (SwipeRefreshLayout) bindings[1];
        this.sjifen = (LinearLayout) bindings[8];
        this.submenu = (LinearLayout) bindings[12];
        this.submenu2 = (LinearLayout) bindings[17];
        this.titleBar = (RelativeLayout) bindings[2];
        this.uid = (TextView) bindings[10];
        this.userIcon = (RoundedImageView) bindings[7];
        // Registers this binding on the root view for DataBindingUtil lookups from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag; setting it and calling requestRebind schedules
        // executeBindings, which resets it.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero only between an invalidateAll and the executeBindings that follows it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every field change returns false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {

        // No layout variables exist; the call accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen atomically under the lock shared with invalidateAll and
        // hasPendingBindings; no view is updated afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 无需数据执行
    }

    @android.support.annotation.NonNull
    public static MineCenterFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component and the no-parent inflate.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static MineCenterFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MineCenterFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine_center into root, attaching only if attachToRoot
        // is true, and returns the binding cast to this class.
        return (MineCenterFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mine_center, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MineCenterFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_mine_center, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MineCenterFragmentBinding bind(@android.support.annotation.NonNull View view) {
        // Same tag check and construction as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static MineCenterFragmentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal layout/fragment_mine_center_0; a null tag or one from a different
        // layout throws a RuntimeException quoting it.
        if (!"layout/fragment_mine_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCenterFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
