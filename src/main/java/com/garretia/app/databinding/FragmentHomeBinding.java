/*
 * Binds the fragment_home layout, the largest here: a Banner, a HotTitleView, a
 * TimerCountDownView, a PageGridView, a PointDataView and nine TextViews. All of them are resolved
 * by id in one pass over the tree when the binding is built. Nothing is bound by expression, so
 * after construction the views are reached only through the public final fields. mDirtyFlags is
 * the sole mutable state: invalidateAll raises it and schedules a rebind, and executeBindings
 * lowers it without touching any view.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.example.lib_pagergrid.PageGridView;
import com.garretia.app.weight.HotTitleView;
import com.garretia.app.weight.PointDataView;
import com.garretia.app.weight.TimerCountDownView;
import com.youth.banner.Banner;

/**
 * Holds the views of fragment_home that have an id, plus the root. It declares no variables.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Fourteen ids map to slots 1 to 14 in the same order as the fields below. Each number is
        // used once, so every slot holds exactly one view for the constructor to cast.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.hotTitle, 2);
        sViewsWithIds.put(R.id.timerCountdown, 3);
        sViewsWithIds.put(R.id.isEnd, 4);
        sViewsWithIds.put(R.id.vpGridView, 5);
        sViewsWithIds.put(R.id.dalibao, 6);
        sViewsWithIds.put(R.id.jifenduihuan, 7);
        sViewsWithIds.put(R.id.jisujianche, 8);
        sViewsWithIds.put(R.id.yiduiyi, 9);
        sViewsWithIds.put(R.id.baoxian, 10);
        sViewsWithIds.put(R.id.dihuiyuan, 11);
        sViewsWithIds.put(R.id.weizhang, 12);
        sViewsWithIds.put(R.id.zixun, 13);
        sViewsWithIds.put(R.id.pointDataView, 14);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final Banner banner;
    @android.support.annotation.NonNull
    public final HotTitleView hotTitle;
    @android.support.annotation.NonNull
    public final TimerCountDownView timerCountdown;
    @android.support.annotation.NonNull
    public final TextView isEnd;
    @android.support.annotation.NonNull
    public final PageGridView vpGridView;
    @android.support.annotation.NonNull
    public final TextView dalibao;
    @android.support.annotation.NonNull
    public final TextView jifenduihuan;
    @android.support.annotation.NonNull
    public final TextView jisujianche;
    @android.support.annotation.NonNull
    public final TextView yiduiyi;
    @android.support.annotation.NonNull
    public final TextView baoxian;
    @android.support.annotation.NonNull
    public final TextView dihuiyuan;
    @android.support.annotation.NonNull
    public final TextView weizhang;
    @android.support.annotation.NonNull
    public final TextView zixun;
    @android.support.annotation.NonNull
    public final PointDataView pointDataView;
    private long mDirtyFlags = -1;

    public FragmentHomeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: slot 0 for the root and 1 to 14 for the ids. Raising the highest index without
        // raising this count would put that view outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has placed the root in slot 0.
        this.rootLayout.setTag(null);
        this.banner = (Banner) bindings[1];
        this.hotTitle = (HotTitleView) bindings[2];
        this.timerCountdown = (TimerCountDownView) bindings[3];
        this.isEnd = (TextView) bindings[4];
        // PageGridView comes from the lib_pagergrid module and Banner from the youth banner
        // library; each cast requires the view in the layout to be of that type.
        this.vpGridView = (PageGridView) bindings[5];
        this.dalibao = (TextView) bindings[6];
        this.jifenduihuan = (TextView) bindings[7];
        this.jisujianche = (TextView) bindings[8];
        this.yiduiyi = (TextView) bindings[9];
        this.baoxian = (TextView) bindings[10];
        this.dihuiyuan = (TextView) bindings[11];
        this.weizhang = (TextView) bindings[12];
        this.zixun = (TextView) bindings[13];
        this.pointDataView = (PointDataView) bindings[14];
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, so executeBindings runs once after
        // construction and hasPendingBindings then turns false.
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
        // Every id is answered with true and the value is not kept, since this binding holds no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
