/*
 * Provides typed fields for the fifteen id-mapped views of the activity_school_detail layout.
 * Factories either let DataBindingUtil build the binding or inflate detached and call bind, which
 * insists on the root's layout tag. The constructor gets one array from mapBindings, casts each
 * slot to its field's type, clears the root's tag, records itself with setRootTag, and requests a
 * rebind. With no variables or observed fields, that rebind only resets the single dirty bit, and
 * the activity code fills views such as the Banner and the tab layouts.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;
import com.youth.banner.Banner;

public class SchoolDetailBinding extends ViewDataBinding {
    /**
     * No included layouts take part in the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers fifteen view ids at slots 1 to 15; mapBindings keeps slot 0 for the root
     * RelativeLayout. A view whose id is not listed here is not captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutTop, 3);
        sViewsWithIds.put(R.id.schoolImgs, 4);
        sViewsWithIds.put(R.id.btnCall, 5);
        sViewsWithIds.put(R.id.schoolName, 6);
        sViewsWithIds.put(R.id.schoolAddress, 7);
        sViewsWithIds.put(R.id.view0, 8);
        sViewsWithIds.put(R.id.layoutTab1, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.layoutTab2, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.fl_content, 13);
        sViewsWithIds.put(R.id.btnSignUp, 14);
        sViewsWithIds.put(R.id.pointDataView, 15);
    }

    @NonNull
    public final ImageView btnCall;
    @NonNull
    public final TextView btnSignUp;
    @NonNull
    public final FrameLayout fl_content;
    @NonNull
    public final RelativeLayout layoutTab1;
    @NonNull
    public final RelativeLayout layoutTab2;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final PointDataView pointDataView;
    @NonNull
    public final TextView schoolAddress;
    @NonNull
    public final Banner schoolImgs;
    @NonNull
    public final TextView schoolName;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final KLTittleBar titleBar;
    /**
     * view0, view1 and view2 are typed as plain View, so any view class with those ids satisfies
     * the cast.
     */
    @NonNull
    public final View view0;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * Root of the layout, private here and available through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Set to -1 initially; invalidateAll in the constructor changes it to 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public SchoolDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 16 is the root plus fifteen ids. For example, fl_content was put at 13, so
        // bindings[13] must be a FrameLayout, and btnCall at 5 must be an ImageView, or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnCall = (ImageView) bindings[5];
        this.btnSignUp = (TextView) bindings[14];
        this.fl_content = (FrameLayout) bindings[13];
        this.layoutTab1 = (RelativeLayout) bindings[9];
        this.layoutTab2 = (RelativeLayout) bindings[11];
        this.layoutTop = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag string that bind matched, so the root's tag no longer carries it once
        // setRootTag records the binding.
        this.rootLayout.setTag(null);
        this.pointDataView = (PointDataView) bindings[15];
        this.schoolAddress = (TextView) bindings[7];
        this.schoolImgs = (Banner) bindings[4];
        this.schoolName = (TextView) bindings[6];
        this.scrollView = (ScrollView) bindings[2];
        this.titleBar = (KLTittleBar) bindings[1];
        this.view0 = (View) bindings[8];
        this.view1 = (View) bindings[10];
        this.view2 = (View) bindings[12];
        setRootTag(root);
        // Requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit under the lock and schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read, so the result agrees with any executeBindings that already cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted; the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags as one locked step, so an invalidate arriving after it stays
        // pending. None of the fifteen views is updated in this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given root and creates the binding registered for this
        // layout, which the cast narrows.
        return (SchoolDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_school_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then checks the tag
        // via bind.
        return bind(inflater.inflate(R.layout.activity_school_detail, null, false), bindingComponent);
    }

    @NonNull
    public static SchoolDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this string exactly; a missing tag fails too and is printed as
        // null.
        if (!"layout/activity_school_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchoolDetailBinding(bindingComponent, view);
    }
}
