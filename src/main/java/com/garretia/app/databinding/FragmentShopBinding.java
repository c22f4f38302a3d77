/*
 * Gives typed access to the shop fragment's views: two tab TextViews, a ScrollView holding a
 * Banner, an ordering bar of four TextViews, a TagFlowLayout, a grouped car row with a
 * RoundedImageView, and a FrameLayout content area. Each inflate or bind call ends in the
 * constructor, which casts the sixteen id-mapped views out of the mapBindings array and then calls
 * invalidateAll. The layout binds no variables, so mDirtyFlags is the only state. invalidateAll,
 * hasPendingBindings and executeBindings each take the instance lock to set, test or clear it.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garretia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentShopBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numbers each id with the slot it takes in the mapBindings array, from 1 to 16; slot 0 is the
     * root.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id named view maps to slot 1 and is stored as a plain View, so no widget-specific
        // methods are reachable through that field.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.tvNewCar, 2);
        sViewsWithIds.put(R.id.tvOldCar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.layoutOrderBy, 6);
        sViewsWithIds.put(R.id.btnOrderDefual, 7);
        sViewsWithIds.put(R.id.btnPrice, 8);
        sViewsWithIds.put(R.id.btnCarType, 9);
        sViewsWithIds.put(R.id.btnReset, 10);
        sViewsWithIds.put(R.id.flowLayout, 11);
        sViewsWithIds.put(R.id.layoutGroup, 12);
        sViewsWithIds.put(R.id.layoutGroupCar, 13);
        sViewsWithIds.put(R.id.groupCarName, 14);
        sViewsWithIds.put(R.id.carImg, 15);
        // The fl_content id becomes the flContent field, read from slot 16, the last slot.
        sViewsWithIds.put(R.id.fl_content, 16);
    }

    @android.support.annotation.NonNull
    public final Banner banner;
    @android.support.annotation.NonNull
    public final TextView btnCarType;
    @android.support.annotation.NonNull
    public final TextView btnOrderDefual;
    @android.support.annotation.NonNull
    public final TextView btnPrice;
    @android.support.annotation.NonNull
    public final TextView btnReset;
    @android.support.annotation.NonNull
    public final RoundedImageView carImg;
    @android.support.annotation.NonNull
    public final FrameLayout flContent;
    @android.support.annotation.NonNull
    public final TagFlowLayout flowLayout;
    @android.support.annotation.NonNull
    public final TextView groupCarName;
    @android.support.annotation.NonNull
    public final LinearLayout layoutGroup;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutGroupCar;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutOrderBy;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final ScrollView scrollView;
    @android.support.annotation.NonNull
    public final TextView tvNewCar;
    @android.support.annotation.NonNull
    public final TextView tvOldCar;
    @android.support.annotation.NonNull
    public final View view;

    public FragmentShopBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the root at 0 plus ids 1 to 16. Any new id added to the table needs
        // this count raised, or its index falls past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // The casts take the type each field declares. If the layout's view at that id has another
        // class, construction fails with a ClassCastException; for example, slot 5 must hold a
        // Banner.
        this.banner = (Banner) bindings[5];
        this.btnCarType = (TextView) bindings[9];
        this.btnOrderDefual = (TextView) bindings[7];
        this.btnPrice = (TextView) bindings[8];
        this.btnReset = (TextView) bindings[10];
        this.carImg = (RoundedImageView) bindings[15];
        this.flContent = (FrameLayout) bindings[16];
        this.flowLayout = (TagFlowLayout) bindings[11];
        this.groupCarName = (TextView) bindings[14];
        this.layoutGroup = (LinearLayout) bindings[12];
        this.layoutGroupCar = (RelativeLayout) bindings[13];
        this.layoutOrderBy = (RelativeLayout) bindings[6];
        // The root is a LinearLayout at slot 0. It is kept private, and its tag is cleared right
        // after the cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[4];
        this.tvNewCar = (TextView) bindings[2];
        this.tvOldCar = (TextView) bindings[3];
        this.view = (View) bindings[1];
        setRootTag(root);
        // Starts with the flags at 1 so the first rebind pass is scheduled right after
        // construction.
        invalidateAll();
    }

    /**
     * Sets one bit under the lock and then calls requestRebind, so the base class runs
     * executeBindings on its next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the flags are nonzero, that is, after invalidateAll and before the
     * next executeBindings.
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
     * No variables means no expressions. The only effect is zeroing the flags inside the lock,
     * which ends the pending state.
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
    public static FragmentShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Routes through DataBindingUtil with the fragment_shop layout id; the returned binding is
     * cast to this class.
     */
    @android.support.annotation.NonNull
    public static FragmentShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (FragmentShopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, then runs the tag check in bind.
     */
    @android.support.annotation.NonNull
    public static FragmentShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_shop, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentShopBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must match the layout string below exactly. A view from any other layout, or with no
     * tag, ends in a RuntimeException carrying the tag it had.
     */
    @android.support.annotation.NonNull
    public static FragmentShopBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopBinding(bindingComponent, view);
    }

    /**
     * Returns true for any id and stores nothing, because the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Nothing observable is bound, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
