/*
 * Gives typed access to every view of the shop screen: the back text, the new-car and old-car
 * tabs, the scroll view, the banner, the ordering buttons, the tag flow layout, the grouped-car
 * row and a frame container. The static id table assigns seventeen ids to array slots, and
 * mapBindings walks the inflated tree to fill those slots. The constructor then casts each slot
 * into a field. No expressions are bound, so the dirty flag only signals whether a rebind is
 * pending. The inflate and bind routes both end in the constructor, and bind first checks the
 * root's layout tag.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garretia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityShopBinding extends ViewDataBinding {

  /**
   * This layout includes no other layouts.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Seventeen ids mapped to slots 1 to 17. Slot 0 is the root.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The id named view maps to slot 1 and becomes the plain View field view.
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.pubTvBack, 2);
    sViewsWithIds.put(R.id.tvNewCar, 3);
    sViewsWithIds.put(R.id.tvOldCar, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.layoutOrderBy, 7);
    sViewsWithIds.put(R.id.btnOrderDefual, 8);
    sViewsWithIds.put(R.id.btnPrice, 9);
    sViewsWithIds.put(R.id.btnCarType, 10);
    sViewsWithIds.put(R.id.btnReset, 11);
    sViewsWithIds.put(R.id.flowLayout, 12);
    sViewsWithIds.put(R.id.layoutGroup, 13);
    sViewsWithIds.put(R.id.layoutGroupCar, 14);
    sViewsWithIds.put(R.id.groupCarName, 15);
    sViewsWithIds.put(R.id.carImg, 16);
    // The view with id fl_content lands in slot 17, which the constructor exposes as the field
    // flFront.
    sViewsWithIds.put(R.id.fl_content, 17);
  }
  @android.support.annotation.NonNull
  public final Banner banner;
  @android.support.annotation.NonNull
  public final TextView btnCarType;
  @android.support.annotation.NonNull
  public final TextView btnOrderDefual;
  @android.support.annotation.NonNull
  public final TextView btnPrice;
  @android.support.annotation.NonNull
  public final TextView btnReset;
  @android.support.annotation.NonNull
  public final RoundedImageView carImg;
  /**
   * Holds the view whose id is fl_content, read from slot 17.
   */
  @android.support.annotation.NonNull
  public final FrameLayout flFront;
  /**
   * The shop's TagFlowLayout, read from slot 12.
   */
  @android.support.annotation.NonNull
  public final TagFlowLayout flowLayout;
  @android.support.annotation.NonNull
  public final TextView groupCarName;
  @android.support.annotation.NonNull
  public final LinearLayout layoutGroup;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutGroupCar;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutOrderBy;
  @android.support.annotation.NonNull
  private final LinearLayout rootLayout;
  /**
   * All bits are set initially. The constructor's invalidateAll sets 0x1, and executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1;
  @android.support.annotation.NonNull
  public final TextView pubTvBack;
  @android.support.annotation.NonNull
  public final ScrollView scrollView;
  @android.support.annotation.NonNull
  public final TextView tvNewCar;
  @android.support.annotation.NonNull
  public final TextView tvOldCar;
  /**
   * The view registered under id view in slot 1, held as a plain View.
   */
  @android.support.annotation.NonNull
  public final View view;


  public ActivityShopBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // Zero observed fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0);
    // 18 slots: seventeen ids plus the root. For example, btnReset comes from slot 11 and carImg
    // from slot 16.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.banner = (Banner) bindings[6];
    this.btnCarType = (TextView) bindings[10];
    this.btnOrderDefual = (TextView) bindings[8];
    this.btnPrice = (TextView) bindings[9];
    this.btnReset = (TextView) bindings[11];
    this.carImg = (RoundedImageView) bindings[16];
    // Slot 17 is filled by the view whose id is fl_content, so this field refers to that view.
    this.flFront = (FrameLayout) bindings[17];
    this.flowLayout = (TagFlowLayout) bindings[12];
    this.groupCarName = (TextView) bindings[15];
    this.layoutGroup = (LinearLayout) bindings[13];
    this.layoutGroupCar = (RelativeLayout) bindings[14];
    this.layoutOrderBy = (RelativeLayout) bindings[7];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, so bind would reject this root if it were called again.
    this.rootLayout.setTag(null);
    this.pubTvBack = (TextView) bindings[2];
    this.scrollView = (ScrollView) bindings[5];
    this.tvNewCar = (TextView) bindings[3];
    this.tvOldCar = (TextView) bindings[4];
    this.view = (View) bindings[1];
    // Stores the binding on the root so the library can return it for this view later.
    setRootTag(root);
    // Leaves a pending rebind, so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as executeBindings, so a set and a clear cannot interleave.
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the lock to avoid seeing a half-applied change from invalidateAll.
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
        // Takes and zeroes the flags in one locked step, so a concurrent invalidateAll leaves its
        // flag for the next pass.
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
    return false;
  }

  @android.support.annotation.NonNull
  public static ActivityShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates against the given parent, and the cast relies on it producing this
    // layout's binding type.
    return (ActivityShopBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityShopBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the root's layout_ attributes are not applied. bind performs
    // the tag check.
    return bind(inflater.inflate(R.layout.activity_shop, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityShopBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityShopBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only the shop layout's untouched root carries this tag. Any other view throws with the tag
    // it actually found.
    if (!"layout/activity_shop_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityShopBinding(bindingComponent, view);
  }
}
