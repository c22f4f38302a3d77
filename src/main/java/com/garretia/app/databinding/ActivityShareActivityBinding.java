/*
 * Holds typed references to the share screen's views: the title bar, the PointDataView, the top
 * image, the invite-code text and the share button. The constructor relies on mapBindings, which
 * places each view into the slot that the static id table assigns it. The fields are then cast
 * from those slots. No data expressions run, so the lock-guarded dirty flag only answers whether a
 * rebind is pending. Instances come from inflate or bind, and both reach the constructor only with
 * a correctly tagged root.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;

public class ActivityShareActivityBinding extends ViewDataBinding {

  /**
   * No included layouts, so this is null.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Five ids mapped to slots 1 to 5. Slot 0 is the root.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.pointDataView, 2);
    sViewsWithIds.put(R.id.ivTop1, 3);
    sViewsWithIds.put(R.id.tvInviteCode, 4);
    sViewsWithIds.put(R.id.btnShare, 5);
  }
  @android.support.annotation.NonNull
  public final TextView btnShare;
  @android.support.annotation.NonNull
  public final ImageView ivTop1;
  @android.support.annotation.NonNull
  private final LinearLayout rootLayout;
  /**
   * A nonzero value marks pending work. It is -1 initially and 0x1 after invalidateAll.
   */
  private long mDirtyFlags = -1;
  @android.support.annotation.NonNull
  public final PointDataView pointDataView;
  @android.support.annotation.NonNull
  public final KLTittleBar titleBar;
  @android.support.annotation.NonNull
  public final TextView tvInviteCode;


  public ActivityShareActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 0);
    // Needs 6 slots: five ids plus the root. For example, tvInviteCode is read from slot 4 because
    // its id was registered with 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btnShare = (TextView) bindings[5];
    this.ivTop1 = (ImageView) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the root's tag string, so a repeated bind on this view fails its tag check.
    this.rootLayout.setTag(null);
    this.pointDataView = (PointDataView) bindings[2];
    this.titleBar = (KLTittleBar) bindings[1];
    this.tvInviteCode = (TextView) bindings[4];
    // Stores this binding on the root for later lookup from the view.
    setRootTag(root);
    // Marks the binding dirty right away, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Done under the object's lock, which executeBindings and hasPendingBindings also use.
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
        // Reads and zeroes the flags atomically with respect to invalidateAll.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields passed to the superclass, no field change causes a rebind.
    return false;
  }

  @android.support.annotation.NonNull
  public static ActivityShareActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityShareActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflation goes through DataBindingUtil with the caller's parent and attach choice. The
    // result is cast to this layout's binding type.
    return (ActivityShareActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_share_activity, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityShareActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityShareActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, so the root's layout_ attributes are ignored. bind
    // validates the tag afterward.
    return bind(inflater.inflate(R.layout.activity_share_activity, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityShareActivityBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityShareActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only the share layout's untouched root has this tag. Any other view, or a root already
    // bound, throws.
    if (!"layout/activity_share_activity_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityShareActivityBinding(bindingComponent, view);
  }
}
