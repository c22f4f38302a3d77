package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;

/**
 * Holds every view of activity_my_message that has an id as a final field, plus the root
 * LinearLayout. This binding declares no variables.
 */
public class MyMessageBinding extends ViewDataBinding {

    @android.support.annotation.ag
    private static final ViewDataBinding.b sIncludes = null;
    @android.support.annotation.ag
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for mboundView0, so
        // the three ids fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.pointDataView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @android.support.annotation.af
    public final PointDataView pointDataView;
    @android.support.annotation.af
    public final RecyclerView recyclerView;
    @android.support.annotation.af
    public final KLTittleBar titleBar;
    // views
    @android.support.annotation.af
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public MyMessageBinding(@android.support.annotation.af android.databinding.l bindingComponent, @android.support.annotation.af View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the highest slot (3) plus one. An id added to the map without raising
        // this count gets no slot.
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        this.pointDataView = (PointDataView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.titleBar = (KLTittleBar) bindings[1];
        a(root);
        // rebind dirty flags
        e();
    }

    /**
     * Sets the only flag bit inside the lock, so a concurrent d() cannot clear it unnoticed. i()
     * is called only after the lock is released.
     */
    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.af

    public static MyMessageBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.m.a());
    }
    @android.support.annotation.af

    public static MyMessageBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot, @android.support.annotation.ag android.databinding.l bindingComponent) {
        return (MyMessageBinding)android.databinding.m.a(inflater, R.layout.activity_my_message, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.af

    public static MyMessageBinding inflate(@android.support.annotation.af LayoutInflater inflater) {
        return inflate(inflater, android.databinding.m.a());
    }
    @android.support.annotation.af

    public static MyMessageBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag android.databinding.l bindingComponent) {
        // Inflates with no parent, so no parent LayoutParams are built for the root here.
        return bind(inflater.inflate(R.layout.activity_my_message, null, false), bindingComponent);
    }
    @android.support.annotation.af

    public static MyMessageBinding bind(@android.support.annotation.af View view) {
        return bind(view, android.databinding.m.a());
    }
    @android.support.annotation.af

    public static MyMessageBinding bind(@android.support.annotation.af View view, @android.support.annotation.ag android.databinding.l bindingComponent) {
        // Only a view tagged for this layout is accepted; a null or foreign tag throws. Calling
        // equals on the literal keeps a null tag from throwing NullPointerException.
        if (!"layout/activity_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMessageBinding(bindingComponent, view);
    }
    @Override
    public boolean a(int variableId, @android.support.annotation.ag Object variable) {
        return true;
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
