/*
 * Wraps the service detail screen's view tree, exposing ten views through typed public final
 * fields and keeping the root layout private. A static table gives each view id a slot from 1 to
 * 10. The constructor asks mapBindings for an 11-slot array built from the root and casts each
 * slot into its field, with slot 0 for the root. Instances come from inflate or bind, and bind
 * rejects any view whose tag is not this layout's root tag. A synchronized dirty flag records
 * whether a rebind is pending.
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
import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.PointDataView;

public class ActivityServiceDetailBinding extends ViewDataBinding {
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.serviceImg, 2);
    sViewsWithIds.put(R.id.layoutCenter, 3);
    sViewsWithIds.put(R.id.serviceName, 4);
    sViewsWithIds.put(R.id.serviceContent, 5);
    sViewsWithIds.put(R.id.serviceTvImg, 6);
    sViewsWithIds.put(R.id.layoutBottom, 7);
    sViewsWithIds.put(R.id.payType, 8);
    sViewsWithIds.put(R.id.btnExchange, 9);
    // The highest slot is 10, which gives the array length of 11 passed to mapBindings.
    sViewsWithIds.put(R.id.pointDataView, 10);
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 1. Zero means no
   * rebind is pending.
   */
  private long mDirtyFlags = -1L;
  // views
  @android.support.annotation.NonNull
  public final TextView btnExchange;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutBottom;
  @android.support.annotation.NonNull
  public final LinearLayout layoutCenter;
  @android.support.annotation.NonNull
  private final RelativeLayout rootLayout;
  @android.support.annotation.NonNull
  public final TextView payType;
  @android.support.annotation.NonNull
  public final PointDataView pointDataView;
  @android.support.annotation.NonNull
  public final TextView serviceContent;
  @android.support.annotation.NonNull
  public final ImageView serviceImg;
  @android.support.annotation.NonNull
  public final TextView serviceName;
  @android.support.annotation.NonNull
  public final TextView serviceTvImg;
  @android.support.annotation.NonNull
  public final KLTittleBar titleBar;


  public ActivityServiceDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills the slots from sViewsWithIds, with the root in slot 0; no included layouts are
    // involved since sIncludes is null.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.btnExchange = (TextView) bindings[9];
    this.layoutBottom = (RelativeLayout) bindings[7];
    this.layoutCenter = (LinearLayout) bindings[3];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Drops the layout tag that bind checked, now that mapBindings has used it.
    this.rootLayout.setTag(null);
    this.payType = (TextView) bindings[8];
    this.pointDataView = (PointDataView) bindings[10];
    this.serviceContent = (TextView) bindings[5];
    this.serviceImg = (ImageView) bindings[2];
    this.serviceName = (TextView) bindings[4];
    this.serviceTvImg = (TextView) bindings[6];
    this.titleBar = (KLTittleBar) bindings[1];
    // Stores this binding on the root so DataBindingUtil can return it for that view later.
    setRootTag(root);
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
  public static ActivityServiceDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityServiceDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent container and then goes through bind's tag check.
    return bind(inflater.inflate(R.layout.activity_service_detail, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityServiceDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityServiceDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for this layout id directly, so bind is not called here.
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_service_detail, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityServiceDetailBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityServiceDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A missing tag, a child view, or the root of another layout all fail this comparison and
    // throw.
    if (!"layout/activity_service_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityServiceDetailBinding(bindingComponent, view);
  }
}
