/*
 * Connects the personal-settings layout to typed fields, including the avatar image, the two
 * SettingItem rows and the logout text. A static table assigns each id an array slot, mapBindings
 * fills the array from the view tree, and the constructor casts each slot to its field. The dirty
 * flags only track whether a rebind is outstanding. Construction must start from a root whose tag
 * still equals the layout tag, which both the inflate and bind routes check or ensure.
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
import com.garretia.app.weight.SettingItem;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivitySettingPersonalBinding extends ViewDataBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers for the eight ids, from 1 to 8. Slot 0 is left for the root view itself.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.avatarLine, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.avatar, 4);
    sViewsWithIds.put(R.id.accessory_checked, 5);
    sViewsWithIds.put(R.id.nickName, 6);
    sViewsWithIds.put(R.id.modifyPass, 7);
    sViewsWithIds.put(R.id.btnLoginOut, 8);
  }
  @android.support.annotation.NonNull
  public final ImageView accessoryChecked;
  @android.support.annotation.NonNull
  public final RoundedImageView avatar;
  @android.support.annotation.NonNull
  public final LinearLayout avatarLine;
  @android.support.annotation.NonNull
  public final TextView btnLoginOut;
  @android.support.annotation.NonNull
  public final LinearLayout content;
  @android.support.annotation.NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts at -1, meaning every bit is set. It becomes 0x1 in the constructor and 0 after each
   * executeBindings.
   */
  private long mDirtyFlags = -1;
  @android.support.annotation.NonNull
  public final SettingItem modifyPass;
  @android.support.annotation.NonNull
  public final SettingItem nickName;
  @android.support.annotation.NonNull
  public final KLTittleBar titleBar;


  public ActivitySettingPersonalBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // Passes zero observed fields to the superclass, consistent with onFieldChange always
    // returning false.
    super(bindingComponent, root, 0);
    // Size 9 is the eight mapped ids plus the root. For example, the id accessory_checked maps to
    // slot 5 and becomes accessoryChecked.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.accessoryChecked = (ImageView) bindings[5];
    this.avatar = (RoundedImageView) bindings[4];
    this.avatarLine = (LinearLayout) bindings[2];
    this.btnLoginOut = (TextView) bindings[8];
    this.content = (LinearLayout) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root is bindings[0]. Nulling its tag means bind would reject this view if it were passed
    // in again.
    this.rootLayout.setTag(null);
    this.modifyPass = (SettingItem) bindings[7];
    this.nickName = (SettingItem) bindings[6];
    this.titleBar = (KLTittleBar) bindings[1];
    // Records this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    // Leaves a pending flag set so the first rebind request has work to report.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so that this write and executeBindings' read-and-clear of the same field cannot
    // interleave.
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checked under the lock to see a value consistent with any concurrent invalidateAll.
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
        // The flags are taken and reset in one locked step, so a later invalidateAll is not lost.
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
  public static ActivitySettingPersonalBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySettingPersonalBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout against the given parent and builds this binding type,
    // which the cast relies on.
    return (ActivitySettingPersonalBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_setting_personal, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivitySettingPersonalBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySettingPersonalBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is supplied, so the inflated root gets no parent layout params. bind then checks
    // the root's tag.
    return bind(inflater.inflate(R.layout.activity_setting_personal, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivitySettingPersonalBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySettingPersonalBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Compares against the tag on the personal-settings root. A mismatch or a null tag throws a
    // RuntimeException that names the tag found.
    if (!"layout/activity_setting_personal_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySettingPersonalBinding(bindingComponent, view);
  }
}
