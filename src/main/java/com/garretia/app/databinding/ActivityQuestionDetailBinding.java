/*
 * Gives typed access to the views of the activity_question_detail layout, whose root is a
 * LinearLayout. It holds a KLTittleBar at slot 1 and two TextViews, quesTitle at 2 and quesContent
 * at 3. Every instance is built on a root that bind has checked for the layout tag. The
 * constructor casts the mapped slots into fields and schedules one binding pass. With no
 * variables, that pass only clears mDirtyFlags, which hasPendingBindings reads.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivityQuestionDetailBinding extends ViewDataBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * The ids fill slots 1 to 3. Slot 0 stays for the root, giving the array size of 4 used in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.quesTitle, 2);
        sViewsWithIds.put(R.id.quesContent, 3);
    }

    @NonNull public final TextView quesContent;
    @NonNull public final TextView quesTitle;
    @NonNull public final KLTittleBar titleBar;
    @NonNull
    private final LinearLayout rootLayout;
	
    /**
     * Initially all bits set. Then 1 after invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuestionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The indexes read below must agree with sViewsWithIds. For example, quesContent is at 3
        // in both places, so bindings[3] is cast to TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's marker tag is cleared once it has been consumed, so bind refuses this view
        // afterwards.
        this.rootLayout.setTag(null);
        this.quesContent = (TextView) bindings[3];
        this.quesTitle = (TextView) bindings[2];
        this.titleBar = (KLTittleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Locks only around the flag write and schedules the pass after releasing the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains set.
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
     * Keeps nothing, and true is returned whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    

    /**
     * Returns false for every call, since super was told there are 0 observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags atomically with respect to invalidateAll; no view is updated.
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
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind.
        return bind(inflater.inflate(R.layout.activity_question_detail, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while this layout id resolves to this binding class.
        return (ActivityQuestionDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_question_detail, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityQuestionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A missing or foreign tag makes this throw RuntimeException naming the tag it found.
     */
    @NonNull
    public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_question_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionDetailBinding(bindingComponent, view);
    }
}
