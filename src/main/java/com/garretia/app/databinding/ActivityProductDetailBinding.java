/*
 * Gives typed access to the views of the activity_product_detail layout. A static table maps 35
 * view ids to slots 1 to 35. The constructor has the base class walk the inflated tree into a
 * 36-slot array and casts each slot into a public final field. The inflate overloads either
 * inflate and then call bind, or go through DataBindingUtil. bind checks the root's layout tag
 * before constructing. No variables or observable fields are bound, so mDirtyFlags only records
 * whether a binding pass is pending, and executeBindings just clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.CountdownView.CountdownView;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;

public class ActivityProductDetailBinding extends ViewDataBinding {
	
    /**
     * Null means the layout has no included sub-layouts, so only sViewsWithIds decides which views
     * mapBindings collects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so indexes
     * run 1 to 35, and the size passed to mapBindings must be one more than the highest index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the cast in the constructor. For example, R.id.carImg is put
        // at 3 and the constructor reads bindings[3] as an ImageView. Changing a number on one
        // side only hands a field the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.carImg, 3);
        sViewsWithIds.put(R.id.carName, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.money1, 6);
        sViewsWithIds.put(R.id.layoutDisCount, 7);
        sViewsWithIds.put(R.id.moneyType, 8);
        sViewsWithIds.put(R.id.money2, 9);
        sViewsWithIds.put(R.id.layoutGroup, 10);
        sViewsWithIds.put(R.id.layoutGroupPrice, 11);
        sViewsWithIds.put(R.id.layout4, 12);
        sViewsWithIds.put(R.id.money3, 13);
        sViewsWithIds.put(R.id.layoutGroupNum, 14);
        sViewsWithIds.put(R.id.groupProgress, 15);
        sViewsWithIds.put(R.id.groupNum, 16);
        sViewsWithIds.put(R.id.layoutPayMoney, 17);
        sViewsWithIds.put(R.id.paymentFirst, 18);
        sViewsWithIds.put(R.id.paymentMonth, 19);
        sViewsWithIds.put(R.id.carLocation, 20);
        sViewsWithIds.put(R.id.iv1, 21);
        sViewsWithIds.put(R.id.tvShopName, 22);
        sViewsWithIds.put(R.id.iv2, 23);
        sViewsWithIds.put(R.id.tvAddress, 24);
        sViewsWithIds.put(R.id.tv11, 25);
        sViewsWithIds.put(R.id.tvDesc, 26);
        sViewsWithIds.put(R.id.layoutBottom, 27);
        sViewsWithIds.put(R.id.btnCall1, 28);
        sViewsWithIds.put(R.id.layoutJoin, 29);
        sViewsWithIds.put(R.id.view11, 30);
        sViewsWithIds.put(R.id.tv1, 31);
        sViewsWithIds.put(R.id.tvTime, 32);
        sViewsWithIds.put(R.id.btnCall2, 33);
        sViewsWithIds.put(R.id.btnJoin, 34);
        sViewsWithIds.put(R.id.pointDataView, 35);
    }

    @NonNull public final TextView btnCall1;
    @NonNull public final TextView btnCall2;
    @NonNull public final TextView btnJoin;
    @NonNull public final ImageView carImg;
    @NonNull public final LinearLayout carLocation;
    @NonNull public final TextView carName;
    @NonNull public final TextView groupNum;
    @NonNull public final ProgressBar groupProgress;
    @NonNull public final ImageView iv1;
    @NonNull public final ImageView iv2;
    @NonNull public final LinearLayout layout1;
    @NonNull public final LinearLayout layout4;
    @NonNull public final RelativeLayout layoutBottom;
    @NonNull public final RelativeLayout layoutDisCount;
    @NonNull public final LinearLayout layoutGroup;
    @NonNull public final LinearLayout layoutGroupNum;
    @NonNull public final RelativeLayout layoutGroupPrice;
    @NonNull public final RelativeLayout layoutJoin;
    @NonNull public final LinearLayout layoutPayMoney;
    @NonNull public final RelativeLayout layoutTop;
    @NonNull public final TextView money1;
    @NonNull public final TextView money2;
    @NonNull public final TextView money3;
    @NonNull public final TextView moneyType;
    @NonNull public final TextView paymentFirst;
    @NonNull public final TextView paymentMonth;
    @NonNull public final PointDataView pointDataView;
    @NonNull public final KLTittleBar titleBar;
    @NonNull public final TextView tv1;
    @NonNull public final TextView tv11;
    @NonNull public final TextView tvAddress;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvShopName;
    /**
     * Typed as CountdownView, so the view at slot 32 in the layout must be that class for the
     * constructor's cast to succeed.
     */
    @NonNull public final CountdownView tvTime;
    @NonNull public final View view11;
    /**
     * The layout root, read from slot 0. It is private, so callers reach it through getRoot() from
     * the base class.
     */
    @NonNull
    private final RelativeLayout rootLayout;
	
    /**
     * Starts as -1, all bits set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * The third argument to super, 0, is the number of observable fields this binding listens to,
     * which is why onFieldChange never has work to do.
     */
    public ActivityProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills 36 slots. Slot 0 gets the root, and each view whose
        // id is in sViewsWithIds lands at its mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        
        this.btnCall1 = (TextView) bindings[28];
        this.btnCall2 = (TextView) bindings[33];
        this.btnJoin = (TextView) bindings[34];
        this.carImg = (ImageView) bindings[3];
        this.carLocation = (LinearLayout) bindings[20];
        this.carName = (TextView) bindings[4];
        this.groupNum = (TextView) bindings[16];
        this.groupProgress = (ProgressBar) bindings[15];
        this.iv1 = (ImageView) bindings[21];
        this.iv2 = (ImageView) bindings[23];
        this.layout1 = (LinearLayout) bindings[5];
        this.layout4 = (LinearLayout) bindings[12];
        this.layoutBottom = (RelativeLayout) bindings[27];
        this.layoutDisCount = (RelativeLayout) bindings[7];
        this.layoutGroup = (LinearLayout) bindings[10];
        this.layoutGroupNum = (LinearLayout) bindings[14];
        this.layoutGroupPrice = (RelativeLayout) bindings[11];
        this.layoutJoin = (RelativeLayout) bindings[29];
        this.layoutPayMoney = (LinearLayout) bindings[17];
        this.layoutTop = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag from the root once it has been read. A later bind on this
        // same view therefore fails the tag check.
        this.rootLayout.setTag(null);
        this.money1 = (TextView) bindings[6];
        this.money2 = (TextView) bindings[9];
        this.money3 = (TextView) bindings[13];
        this.moneyType = (TextView) bindings[8];
        this.paymentFirst = (TextView) bindings[18];
        this.paymentMonth = (TextView) bindings[19];
        this.pointDataView = (PointDataView) bindings[35];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tv1 = (TextView) bindings[31];
        this.tv11 = (TextView) bindings[25];
        this.tvAddress = (TextView) bindings[24];
        this.tvDesc = (TextView) bindings[26];
        this.tvShopName = (TextView) bindings[22];
        this.tvTime = (CountdownView) bindings[32];
        this.view11 = (View) bindings[30];
        // Links this binding to the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings. The request is made outside the synchronized block, so the lock is not held
     * while scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use. It is true
     * from construction until the first executeBindings zeroes them.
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
     * Returns true for any id and any value, and stores nothing, so no later binding pass sees the
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    

    /**
     * Returns false for every call, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, which turns hasPendingBindings false. There
     * are no expressions to evaluate, so no view is changed.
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
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false. The new root is then checked and wrapped
        // by bind.
        return bind(inflater.inflate(R.layout.activity_product_detail, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
     * returns the binding it finds for that layout id. The cast relies on that layout id resolving
     * to this class.
     */
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the tag is not this layout's marker. That covers a null tag and
     * a view whose tag the constructor already cleared. Otherwise it builds a new binding over the
     * view.
     */
    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailBinding(bindingComponent, view);
    }
}
