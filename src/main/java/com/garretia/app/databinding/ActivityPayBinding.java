/*
 * Gives the payment screen typed access to its 12 identified views, including an amount label, two
 * payment-option rows with icons and radio buttons, and a pay button. The constructor maps the
 * inflated tree once into a 13-slot array using the id table and casts each slot into a final
 * field. The inflate overloads and bind both lead to that constructor. No variables or observable
 * fields are bound, so rebinding only clears a dirty flag.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityPayBinding extends ViewDataBinding {

    /**
     * Null because there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 12 to the view ids, with 0 kept for the root. For example,
        // R.id.checkbox1 goes to slot 8 and comes back as bindings[8] cast to a RadioButton. The
        // slot numbers must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.payMoney, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.layoutAliPay, 6);
        sViewsWithIds.put(R.id.iconAli, 7);
        sViewsWithIds.put(R.id.checkbox1, 8);
        sViewsWithIds.put(R.id.layoutWeiPay, 9);
        sViewsWithIds.put(R.id.iconWeiXin, 10);
        sViewsWithIds.put(R.id.checkbox2, 11);
        sViewsWithIds.put(R.id.btnPay, 12);
    }

    @NonNull
    public final TextView btnPay;
    @NonNull
    public final RadioButton checkbox1;
    @NonNull
    public final RadioButton checkbox2;
    @NonNull
    public final ImageView iconAli;
    @NonNull
    public final ImageView iconWeiXin;
    @NonNull
    public final RelativeLayout layoutAliPay;
    @NonNull
    public final RelativeLayout layoutWeiPay;
    @NonNull
    public final TextView payMoney;
    @NonNull
    public final KLTittleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvTips;
    /**
     * The root RelativeLayout from slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set at first, so a binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    public ActivityPayBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots are twelve ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnPay = (TextView) bindings[12];
        this.checkbox1 = (RadioButton) bindings[8];
        this.checkbox2 = (RadioButton) bindings[11];
        this.iconAli = (ImageView) bindings[7];
        this.iconWeiXin = (ImageView) bindings[10];
        this.layoutAliPay = (RelativeLayout) bindings[6];
        this.layoutWeiPay = (RelativeLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root slot after mapping.
        this.rootLayout.setTag(null);
        this.payMoney = (TextView) bindings[4];
        this.titleBar = (KLTittleBar) bindings[1];
        this.tv1 = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[3];
        this.tvTips = (TextView) bindings[5];
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        this.setRootTag(root);
        // Requests the first rebind, which leaves dirtyFlags at 0x1 until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is still set, either from construction or from a later
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll; there are no views to
        // update, so this only clears the pending state.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable
                               Object variable) {
        // Reports success for every id while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change notification ever schedules a rebind.
        return false;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable
                                             ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable
                                             ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable
                                             DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_pay and cast the binding it creates.
        return (ActivityPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable
                                             DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind().
        return bind(inflater.inflate(R.layout.activity_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View view,
                                          @Nullable
                                          DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and raises a RuntimeException that shows the tag
        // actually found.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(bindingComponent, view);
    }
}
