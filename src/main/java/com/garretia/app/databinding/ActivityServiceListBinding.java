/*
 * Wraps the service list screen's view tree, exposing eleven views as typed public final fields,
 * including a FillHeightRecycleView, while the root LinearLayout stays private. A static table
 * gives each view id a slot from 1 to 11. The constructor has mapBindings fill a 12-slot array
 * from the root and casts each slot into its field, with slot 0 for the root. The inflate and bind
 * methods are the ways in, and bind refuses any view without this layout's root tag. A
 * synchronized dirty flag records whether a rebind is pending.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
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

public class ActivityServiceListBinding extends ViewDataBinding {
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.pointDataView, 2);
    sViewsWithIds.put(R.id.layoutTop, 3);
    sViewsWithIds.put(R.id.shopImg, 4);
    sViewsWithIds.put(R.id.btnCall, 5);
    sViewsWithIds.put(R.id.layoutShopName, 6);
    sViewsWithIds.put(R.id.shopName, 7);
    sViewsWithIds.put(R.id.buyNum, 8);
    sViewsWithIds.put(R.id.shopAddress, 9);
    sViewsWithIds.put(R.id.iv5, 10);
    // The highest slot is 11, which gives the array length of 12 passed to mapBindings.
    sViewsWithIds.put(R.id.recyclerView, 11);
  }
  /**
   * Starts with every bit set until invalidateAll sets it to 1. Zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;
  // views
  @android.support.annotation.NonNull
  public final ImageView btnCall;
  @android.support.annotation.NonNull
  public final TextView buyNum;
  @android.support.annotation.NonNull
  public final ImageView iv5;
  @android.support.annotation.NonNull
  public final LinearLayout layoutShopName;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutTop;
  @android.support.annotation.NonNull
  private final LinearLayout rootLayout;
  @android.support.annotation.NonNull
  public final PointDataView pointDataView;
  @android.support.annotation.NonNull
  public final FillHeightRecycleView recyclerView;
  @android.support.annotation.NonNull
  public final TextView shopAddress;
  @android.support.annotation.NonNull
  public final ImageView shopImg;
  @android.support.annotation.NonNull
  public final TextView shopName;
  @android.support.annotation.NonNull
  public final KLTittleBar titleBar;


  public ActivityServiceListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills slots from sViewsWithIds, with the root placed in slot 0; sIncludes is null, so no
    // nested bindings are built.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.btnCall = (ImageView) bindings[5];
    this.buyNum = (TextView) bindings[8];
    this.iv5 = (ImageView) bindings[10];
    this.layoutShopName = (LinearLayout) bindings[6];
    this.layoutTop = (RelativeLayout) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that bind checked, once mapBindings no longer needs it.
    this.rootLayout.setTag(null);
    this.pointDataView = (PointDataView) bindings[2];
    this.recyclerView = (FillHeightRecycleView) bindings[11];
    this.shopAddress = (TextView) bindings[9];
    this.shopImg = (ImageView) bindings[4];
    this.shopName = (TextView) bindings[7];
    this.titleBar = (KLTittleBar) bindings[1];
    // Stores this binding on the root so DataBindingUtil can find it for that view.
    setRootTag(root);
    // Queues the first executeBindings pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @android.support.annotation.NonNull
  public static ActivityServiceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityServiceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's layout parameters are not resolved, and then checks
    // the tag through bind.
    return bind(inflater.inflate(R.layout.activity_service_list, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityServiceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityServiceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for activity_service_list itself instead of calling bind.
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_service_list, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityServiceListBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityServiceListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A view with no tag, a child view, or the root of another layout fails this check and throws.
    if (!"layout/activity_service_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityServiceListBinding(bindingComponent, view);
  }
}
