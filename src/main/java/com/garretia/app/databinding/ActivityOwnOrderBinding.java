/*
 * Wraps the own-order screen layout so callers can reach its 23 identified views as typed final
 * fields instead of looking them up by id. The constructor runs mapBindings once over the inflated
 * tree, which fills a 24-slot array laid out by the id table below, and then casts each slot into
 * its field. The static inflate and bind methods are the entry points, and each of them ends in
 * the constructor, either directly or through DataBindingUtil. No data variables or observable
 * fields are bound, so the dirty-flag methods only track whether the rebind requested at
 * construction has run.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityOwnOrderBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root, so
        // the ids use slots 1 to 23. For example, R.id.btnOrder is stored at 23 and read back in
        // the constructor as bindings[23] into btnOrder. A new view needs an entry here, a larger
        // slot count in mapBindings and a matching field assignment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.tvCompany, 7);
        sViewsWithIds.put(R.id.carNum, 8);
        sViewsWithIds.put(R.id.layoutGetCar, 9);
        sViewsWithIds.put(R.id.tvNum, 10);
        sViewsWithIds.put(R.id.getCarType, 11);
        sViewsWithIds.put(R.id.iv1, 12);
        sViewsWithIds.put(R.id.choseData, 13);
        sViewsWithIds.put(R.id.iv3, 14);
        sViewsWithIds.put(R.id.choseTime, 15);
        sViewsWithIds.put(R.id.iv2, 16);
        sViewsWithIds.put(R.id.layoutInvoiceType, 17);
        sViewsWithIds.put(R.id.tvInvoiceType, 18);
        sViewsWithIds.put(R.id.iv4, 19);
        sViewsWithIds.put(R.id.layoutUploadDriverLicense, 20);
        sViewsWithIds.put(R.id.tvUploadStatus, 21);
        sViewsWithIds.put(R.id.iv5, 22);
        sViewsWithIds.put(R.id.btnOrder, 23);
    }

    @NonNull
    public final TextView btnOrder;
    @NonNull
    public final EditText carNum;
    @NonNull
    public final TextView choseData;
    @NonNull
    public final TextView choseTime;
    @NonNull
    public final TextView getCarType;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final RelativeLayout layoutGetCar;
    @NonNull
    public final RelativeLayout layoutInvoiceType;
    @NonNull
    public final RelativeLayout layoutUploadDriverLicense;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phone;
    @NonNull
    public final KLTittleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvInvoiceType;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUploadStatus;
    /**
     * The root RelativeLayout taken from slot 0; callers reach it through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityOwnOrderBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The 0 tells the base class there are no locally observed fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the view tree once; 24 is the slot count, one slot per id entry plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnOrder = (TextView) bindings[23];
        this.carNum = (EditText) bindings[8];
        this.choseData = (TextView) bindings[13];
        this.choseTime = (TextView) bindings[15];
        this.getCarType = (TextView) bindings[11];
        this.iv1 = (ImageView) bindings[12];
        this.iv2 = (ImageView) bindings[16];
        this.iv3 = (ImageView) bindings[14];
        this.iv4 = (ImageView) bindings[19];
        this.iv5 = (ImageView) bindings[22];
        this.layoutGetCar = (RelativeLayout) bindings[9];
        this.layoutInvoiceType = (RelativeLayout) bindings[17];
        this.layoutUploadDriverLicense = (RelativeLayout) bindings[20];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root slot now that its view has been mapped.
        this.rootLayout.setTag(null);
        this.name = (EditText) bindings[4];
        this.phone = (EditText) bindings[6];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tv1 = (TextView) bindings[2];
        this.tvCompany = (TextView) bindings[7];
        this.tvInvoiceType = (TextView) bindings[18];
        this.tvName = (TextView) bindings[3];
        this.tvNum = (TextView) bindings[10];
        this.tvPhone = (TextView) bindings[5];
        this.tvUploadStatus = (TextView) bindings[21];
        // Records this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single dirty bit under the instance lock, the same lock that executeBindings uses
        // to clear it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the flags to zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock; with no variables there is nothing to apply
        // to views, so a pass only ends the pending state.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable
                               Object variable) {
        // Accepts any variable id and discards the value, so setting a variable never changes a
        // view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks this binding dirty.
        return false;
    }

    @NonNull
    public static ActivityOwnOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable
                                                  ViewGroup root,
                                                  boolean attachToRoot) {
        // Passes the application-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable
                                                  ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable
                                                  DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_own_order under root, attaching it only if
        // attachToRoot is set, and returns the binding built for it.
        return (ActivityOwnOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_own_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable
                                                  DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind() so its
        // layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_own_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnOrderBinding bind(@NonNull View view,
                                               @Nullable
                                               DataBindingComponent bindingComponent) {
        // Calling equals on the literal also handles a null tag, so an untagged view fails here. A
        // view from another layout, for example one tagged "layout/activity_pay_0", also throws,
        // and the message names the tag that was found.
        if (!"layout/activity_own_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnOrderBinding(bindingComponent, view);
    }
}
