/*
 * Binds the activity_gift_bag_detail layout to typed public fields under a relative layout root: a
 * title bar, an image, a linear layout with a text view, an address text, a fill-height recycler
 * view, a bottom relative layout holding two text views and a buy text, and a point data view. The
 * static factories inflate or accept the root and check its tag before construction. The
 * constructor fills a twelve-slot array with mapBindings and reads each field from its index. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.FillHeightRecycleView;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;

public class ActivityGiftBagDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final TextView exchangeAddress;
    @NonNull
    public final ImageView giftImg;
    @NonNull
    public final RelativeLayout layoutBuy;
    /**
     * Filled from the resource id layoutPrilivge, whose spelling differs from this field's name.
     */
    @NonNull
    public final LinearLayout layoutPrivilege;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final TextView privilege;
    @NonNull
    public final FillHeightRecycleView recyclerView;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * Filled from the resource id tv1, not an id named after the field.
     */
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvGiftPrice;
    /**
     * Starts with every bit set, so a rebind reads as pending before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is the root, so these eleven ids use 1 to 11 and mapBindings is sized 12; the
        // order is the order of the table, not of the fields.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.giftImg, 2);
        sViewsWithIds.put(R.id.layoutPrilivge, 3);
        sViewsWithIds.put(R.id.privilege, 4);
        sViewsWithIds.put(R.id.exchangeAddress, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.layoutBuy, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tvGiftPrice, 9);
        sViewsWithIds.put(R.id.btnBuy, 10);
        // pointDataView gets the last slot, 11, even though its field is declared earlier than
        // tvLabel and tvGiftPrice.
        sViewsWithIds.put(R.id.pointDataView, 11);
    }

    public ActivityGiftBagDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Every cast assumes the view found for that id has the stated type; for instance, slot 6
        // must be a FillHeightRecycleView, or construction throws ClassCastException.
        this.btnBuy = (TextView) bindings[10];
        this.exchangeAddress = (TextView) bindings[5];
        this.giftImg = (ImageView) bindings[2];
        this.layoutBuy = (RelativeLayout) bindings[7];
        this.layoutPrivilege = (LinearLayout) bindings[3];
        // The root here is a RelativeLayout, so the layout's outer element must be one too.
        this.rootLayout = (RelativeLayout) bindings[0];
        // With the plain tag cleared, a second call to bind on the same root fails the tag check.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[11];
        this.privilege = (TextView) bindings[4];
        this.recyclerView = (FillHeightRecycleView) bindings[6];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tvLabel = (TextView) bindings[8];
        this.tvGiftPrice = (TextView) bindings[9];
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, which runs an executeBindings that only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set although nothing is stored; the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Done under the lock used by invalidateAll, so an invalidation made after this reset
            // raises the flag again instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityGiftBagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftBagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attaches the root only when
        // attachToRoot is true.
        return (ActivityGiftBagDetailBinding)DataBindingUtil.<ActivityGiftBagDetailBinding>inflate(inflater, R.layout.activity_gift_bag_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiftBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftBagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are not applied; bind still
        // verifies the tag.
        return bind(inflater.inflate(R.layout.activity_gift_bag_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGiftBagDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftBagDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted; any other tag, or null after a previous bind, throws a
        // RuntimeException naming the tag.
        if (!"layout/activity_gift_bag_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftBagDetailBinding(bindingComponent, view);
    }

}
