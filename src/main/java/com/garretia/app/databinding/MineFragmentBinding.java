/*
 * Wraps the view tree inflated from fragment_mine and gives final-field access to 27 mapped views,
 * among them a KLTittleBar, a SwipeRefreshLayout, a ProgressBar and a column of RelativeLayout
 * rows. An instance comes from a static inflate or bind, which checks the root's layout tag. The
 * constructor then has mapBindings walk the tree once into a 28-slot array and casts it field by
 * field. The layout has no variables, so mDirtyFlags, guarded by synchronized(this), only cycles
 * one bit between invalidateAll and executeBindings.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class MineFragmentBinding extends ViewDataBinding {
    /**
     * 该类维护一组View字段以及创建xml布局文件所用到的资源Id。该xml的布局路径： layout/fragment_mine.xml
     */

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 27 follow the order of these puts, with 0 left for the root. Ids are interleaved,
     * so layoutOrder is 16 and iv1 is 17, while iv8 sits at 13 before iv7 at 15; a slot can't be
     * guessed from a field name.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 没有为该布局设置“<include>”元素
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.layoutLeverDesc, 3);
        sViewsWithIds.put(R.id.layoutUserIcon, 4);
        sViewsWithIds.put(R.id.userIcon, 5);
        sViewsWithIds.put(R.id.leverImg, 6);
        sViewsWithIds.put(R.id.phoneNum, 7);
        sViewsWithIds.put(R.id.memberLever, 8);
        sViewsWithIds.put(R.id.leverProgress, 9);
        sViewsWithIds.put(R.id.layoutMemberCenter, 10);
        sViewsWithIds.put(R.id.iv5, 11);
        sViewsWithIds.put(R.id.layoutGiftBag, 12);
        sViewsWithIds.put(R.id.iv8, 13);
        sViewsWithIds.put(R.id.layoutJiuYuan, 14);
        sViewsWithIds.put(R.id.iv7, 15);
        sViewsWithIds.put(R.id.layoutOrder, 16);
        sViewsWithIds.put(R.id.iv1, 17);
        sViewsWithIds.put(R.id.layoutKeFu, 18);
        sViewsWithIds.put(R.id.iv3, 19);
        sViewsWithIds.put(R.id.layoutSetting, 20);
        sViewsWithIds.put(R.id.iv4, 21);
        sViewsWithIds.put(R.id.layoutMessage, 22);
        sViewsWithIds.put(R.id.iv6, 23);
        sViewsWithIds.put(R.id.messageTips, 24);
        sViewsWithIds.put(R.id.icon6, 25);
        sViewsWithIds.put(R.id.layoutFriend, 26);
        sViewsWithIds.put(R.id.iv2, 27);
    }
    @android.support.annotation.NonNull
    public final ImageView icon6;
    @android.support.annotation.NonNull
    public final ImageView iv1;
    @android.support.annotation.NonNull
    public final ImageView iv2;
    @android.support.annotation.NonNull
    public final ImageView iv3;
    @android.support.annotation.NonNull
    public final ImageView iv4;
    @android.support.annotation.NonNull
    public final ImageView iv5;
    @android.support.annotation.NonNull
    public final ImageView iv6;
    @android.support.annotation.NonNull
    public final ImageView iv7;
    @android.support.annotation.NonNull
    public final ImageView iv8;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutFriend;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutGiftBag;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutJiuYuan;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutKeFu;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutLeverDesc;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutMemberCenter;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutMessage;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutOrder;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutSetting;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutUserIcon;
    @android.support.annotation.NonNull
    public final ImageView leverImg;
    @android.support.annotation.NonNull
    public final ProgressBar leverProgress;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView memberLever;
    @android.support.annotation.NonNull
    public final TextView messageTips;
    @android.support.annotation.NonNull
    public final TextView phoneNum;
    @android.support.annotation.NonNull
    public final SwipeRefreshLayout refreshView;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    @android.support.annotation.NonNull
    public final ImageView userIcon;

    /**
     * -1 leaves every bit set, so hasPendingBindings is true from construction; invalidateAll in
     * the constructor then sets just 0x1.
     */
    private long mDirtyFlags = -1;

    public MineFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 28 is the highest slot (27, for iv2) plus one. If the layout gains a mapped view, this
        // count, the put in sViewsWithIds and a new cast must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        // Each cast assumes the XML declares that class for the id; here memberLever is read as a
        // TextView, and a different widget in the layout would make its cast throw
        // ClassCastException.
        this.icon6 = (ImageView) bindings[25];
        this.iv1 = (ImageView) bindings[17];
        this.iv2 = (ImageView) bindings[27];
        this.iv3 = (ImageView) bindings[19];
        this.iv4 = (ImageView) bindings[21];
        this.iv5 = (ImageView) bindings[11];
        this.iv6 = (ImageView) bindings[23];
        this.iv7 = (ImageView) bindings[15];
        this.iv8 = (ImageView) bindings[13];
        this.layoutFriend = (RelativeLayout) bindings[26];
        this.layoutGiftBag = (RelativeLayout) bindings[12];
        this.layoutJiuYuan = (RelativeLayout) bindings[14];
        this.layoutKeFu = (RelativeLayout) bindings[18];
        this.layoutLeverDesc = (RelativeLayout) bindings[3];
        this.layoutMemberCenter = (RelativeLayout) bindings[10];
        this.layoutMessage = (RelativeLayout) bindings[22];
        this.layoutOrder = (RelativeLayout) bindings[16];
        this.layoutSetting = (RelativeLayout) bindings[20];
        this.layoutUserIcon = (RelativeLayout) bindings[4];
        this.leverImg = (ImageView) bindings[6];
        this.leverProgress = (ProgressBar) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain layout tag once mapping is done, so bind will reject this root if
        // called on it again.
        this.rootLayout.setTag(null);
        this.memberLever = (TextView) bindings[8];
        this.messageTips = (TextView) bindings[24];
        this.phoneNum = (TextView) bindings[7];
        this.refreshView = (SwipeRefreshLayout) bindings[2];
        this.titleBar = (KLTittleBar) bindings[1];
        this.userIcon = (ImageView) bindings[5];
        // Links this binding to the root view so DataBindingUtil can retrieve it later from the
        // view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 exists; requestRebind asks for executeBindings to run, which clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any flag bit is set, checked under the same lock
        // invalidateAll writes under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the switch has no case and the result is always false,
        // meaning no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {

        // Returns true for every variable id without storing anything; fragment_mine binds no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags atomically; nothing depends on the copy because no view
        // takes a bound value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 无需数据执行
    }

    @android.support.annotation.NonNull
    public static MineFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Chains to the two-argument inflate with DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static MineFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MineFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine, adds the new view to root only when attachToRoot
        // is true, and returns the binding as this type.
        return (MineFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MineFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means no LayoutParams are built from the root's layout_ attributes; the
        // detached root then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MineFragmentBinding bind(@android.support.annotation.NonNull View view) {
        // Same tag check and construction as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static MineFragmentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag layout/fragment_mine_0 shows the view came from fragment_mine; any other tag,
        // including null, throws a RuntimeException naming the tag found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
