/*
 * Binds the activity_news_main layout, which holds a title bar, a scroll view with a banner, a
 * point view, two tab buttons and a content frame. One mapBindings walk fills an eight-slot array:
 * the root at slot 0 and seven id-matched views at slots 1 to 7. The constructor casts each slot
 * into a final field. It then tags the root with the binding and requests one rebind. Entry is
 * through the static inflate or bind methods. The binding carries no variables, so rebinds only
 * reset its flag.
 */
package com.garretia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;
import com.youth.banner.Banner;

public class ActivityNewsMainBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow table order, not field order. For example, hotTab is entry 5 and newsTab is
        // entry 6, so the constructor reads bindings[5] and bindings[6] for them.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.pointDataView, 4);
        sViewsWithIds.put(R.id.hotTab, 5);
        sViewsWithIds.put(R.id.newsTab, 6);
        // news_content becomes the field newsContent at slot 7, the highest slot, which fits the
        // array size of 8 used below.
        sViewsWithIds.put(R.id.news_content, 7);
    }

    @android.support.annotation.NonNull
    public final Banner banner;
    @android.support.annotation.NonNull
    public final Button hotTab;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final FrameLayout newsContent;
    @android.support.annotation.NonNull
    public final Button newsTab;
    @android.support.annotation.NonNull
    public final PointDataView pointDataView;
    @android.support.annotation.NonNull
    public final ScrollView scrollView;
    @android.support.annotation.NonNull
    public final KLTittleBar titleBar;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityNewsMainBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // A view that shares one of these ids but has a different type makes its cast below throw
        // ClassCastException while the binding is being built.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds);
        this.banner = (Banner) bindings[3];
        this.hotTab = (Button) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker from the root, so calling bind again on this same view throws.
        this.rootLayout.setTag(null);
        this.newsContent = (FrameLayout) bindings[7];
        this.newsTab = (Button) bindings[6];
        this.pointDataView = (PointDataView) bindings[4];
        this.scrollView = (ScrollView) bindings[2];
        this.titleBar = (KLTittleBar) bindings[1];
        // Stores this binding on the root view, which lets the framework retrieve it later from
        // the view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 under the lock replaces any earlier value, including the initial -1. The
            // following requestRebind then schedules a single pass for all of it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs inside the lock so it never sees a flag halfway through being cleared
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The read and clear form one step. An invalidateAll racing with this pass either
            // happens before the read or leaves 1 for the next pass.
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes nothing, so a change to any field never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // There are no variable fields here, so every call is accepted and has no effect on the
        // binding.
        return true;
    }

    @android.support.annotation.NonNull
    public static ActivityNewsMainBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityNewsMainBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The layout id chooses the binding class inside DataBindingUtil. With attachToRoot false,
        // root only supplies layout parameters.
        return (ActivityNewsMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_news_main, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityNewsMainBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityNewsMainBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_news_main, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityNewsMainBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityNewsMainBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The marker must equal this layout's name with the _0 suffix. Any other tag, including
        // null, raises a RuntimeException that names the tag found.
        if (!"layout/activity_news_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsMainBinding(bindingComponent, view);
    }
}
