/*
 * Binds the VIP shop fragment: a root ScrollView around a LinearLayout that holds a PointDataView,
 * a Banner, a row of ImageViews and a MyGridView. inflate and bind both reach the constructor,
 * which pulls each view from the array mapBindings returns. Two slots, the root and slot 1, have
 * no entry in the id table. The rest follow the table's numbers. mDirtyFlags, guarded by the
 * instance lock, only tells whether a rebind is pending; there are no variables to bind.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garretia.app.R;
import com.garretia.app.weight.MyGridView;
import com.garretia.app.weight.PointDataView;
import com.youth.banner.Banner;

public class FragmentVipShopBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table starting at 2, not 1. Slot 0 is the root ScrollView and slot 1 is the inner
     * LinearLayout, and neither is found through this table.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // empty takes slot 2. The field is the only one marked Nullable, so code that uses it must
        // allow for null.
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.pointDataView, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.hot, 5);
        sViewsWithIds.put(R.id.vipShop, 6);
        sViewsWithIds.put(R.id.carClean, 7);
        sViewsWithIds.put(R.id.carEle, 8);
        sViewsWithIds.put(R.id.carRepair, 9);
        sViewsWithIds.put(R.id.carParts, 10);
        sViewsWithIds.put(R.id.carHelp, 11);
        sViewsWithIds.put(R.id.hotsell, 12);
        sViewsWithIds.put(R.id.like, 13);
        sViewsWithIds.put(R.id.near, 14);
        // The id re fills slot 15, which the constructor casts to MyGridView and stores in
        // gridView.
        sViewsWithIds.put(R.id.re, 15);
    }

    @android.support.annotation.NonNull
    public final Banner banner;
    @android.support.annotation.NonNull
    public final ImageView carClean;
    @android.support.annotation.NonNull
    public final ImageView carEle;
    @android.support.annotation.NonNull
    public final ImageView carHelp;
    @android.support.annotation.NonNull
    public final ImageView carParts;
    @android.support.annotation.NonNull
    public final ImageView carRepair;
    @android.support.annotation.Nullable
    public final View empty;
    @android.support.annotation.NonNull
    public final MyGridView gridView;
    @android.support.annotation.NonNull
    public final ImageView hot;
    @android.support.annotation.NonNull
    public final ImageView hotsell;
    @android.support.annotation.NonNull
    public final ImageView like;
    @android.support.annotation.NonNull
    private final LinearLayout contentLayout;
    @android.support.annotation.NonNull
    public final ImageView near;
    @android.support.annotation.NonNull
    public final PointDataView pointDataView;
    @android.support.annotation.NonNull
    public final ScrollView rootScrollView;
    @android.support.annotation.NonNull
    public final ImageView vipShop;

    public FragmentVipShopBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: 0 for the root, 1 for the inner layout, and 2 to 15 from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[4];
        this.carClean = (ImageView) bindings[7];
        this.carEle = (ImageView) bindings[8];
        this.carHelp = (ImageView) bindings[11];
        this.carParts = (ImageView) bindings[10];
        this.carRepair = (ImageView) bindings[9];
        // A plain View cast, so a null slot stays null here instead of failing.
        this.empty = (View) bindings[2];
        this.hot = (ImageView) bindings[5];
        this.hotsell = (ImageView) bindings[12];
        this.like = (ImageView) bindings[13];
        // Slot 1 has no id entry, so mapBindings fills it from the view's tag, not its id.
        // setTag(null) then clears that tag.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.near = (ImageView) bindings[14];
        this.pointDataView = (PointDataView) bindings[3];
        // Reads slot 15, the one the table gives to the id re. The view there must be a MyGridView
        // or this cast throws.
        this.gridView = (MyGridView) bindings[15];
        // The ScrollView at slot 0 is the layout root. Its tag is cleared before setRootTag
        // attaches this binding to it.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.vipShop = (ImageView) bindings[6];
        setRootTag(root);
        // Leaves the binding dirty so one rebind is requested as soon as it exists.
        invalidateAll();
    }

    /**
     * Writes 1 under the lock; any nonzero value counts as pending. requestRebind then asks the
     * base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks the flags under the instance lock, since a long may be written in two halves.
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
     * Zeroes the flags in one locked step. There are no binding expressions, so no view changes
     * here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static FragmentVipShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil with the fragment_vip_shop layout id and casts the result to
     * this type.
     */
    @android.support.annotation.NonNull
    public static FragmentVipShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (FragmentVipShopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vip_shop, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentVipShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent, then checks the tag in bind.
     */
    @android.support.annotation.NonNull
    public static FragmentVipShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_vip_shop, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentVipShopBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with exactly the string below is accepted. Anything else, including a
     * null tag, throws a RuntimeException showing the tag.
     */
    @android.support.annotation.NonNull
    public static FragmentVipShopBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_vip_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVipShopBinding(bindingComponent, view);
    }

    /**
     * Every id is accepted and ignored; the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
