/*
 * Binds activity_teacher_detail without expressions, giving typed access to its title bar, rounded
 * image, rating bar and five text views. The constructor maps all eight ids to array slots in one
 * walk over the tree and casts each slot to its view type. It then ties the root to the binding
 * and schedules a rebind. After that, the only changing state is mDirtyFlags.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of activity_teacher_detail that have an id, plus the root. It declares no variables.
 */
public class ActivityTeacherDetailBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 8 in the order of the fields below; slot 0 is kept for the root,
        // which has no entry here.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.teacherImg, 2);
        sViewsWithIds.put(R.id.teachName, 3);
        sViewsWithIds.put(R.id.teachPhone, 4);
        sViewsWithIds.put(R.id.teachYear, 5);
        sViewsWithIds.put(R.id.stars, 6);
        sViewsWithIds.put(R.id.schoolName, 7);
        sViewsWithIds.put(R.id.teachAbout, 8);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    @android.support.annotation.NonNull
    public final RoundedImageView teacherImg;
    @android.support.annotation.NonNull
    public final TextView teachName;
    @android.support.annotation.NonNull
    public final TextView teachPhone;
    @android.support.annotation.NonNull
    public final TextView teachYear;
    @android.support.annotation.NonNull
    public final AppCompatRatingBar stars;
    @android.support.annotation.NonNull
    public final TextView schoolName;
    @android.support.annotation.NonNull
    public final TextView teachAbout;
    private long mDirtyFlags = -1;

    public ActivityTeacherDetailBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the array size: titleBar takes 1, teachAbout takes 8, and the root takes 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (KLTittleBar) bindings[1];
        this.teacherImg = (RoundedImageView) bindings[2];
        this.teachName = (TextView) bindings[3];
        this.teachPhone = (TextView) bindings[4];
        this.teachYear = (TextView) bindings[5];
        // AppCompatRatingBar comes from the support library; the view at R.id.stars must be that
        // type or a subclass for this cast to pass.
        this.stars = (AppCompatRatingBar) bindings[6];
        this.schoolName = (TextView) bindings[7];
        this.teachAbout = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings instead of running it at once, so several
        // invalidations before the next frame lead to a single executeBindings call.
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
        return true;
    }

    /**
     * No fields are observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
