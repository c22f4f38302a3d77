/*
 * Binds the settings screen layout to typed view fields. The static id table tells mapBindings
 * which array slot each view goes into, and the constructor casts those slots into public fields.
 * The dirty-flag methods only record whether a rebind is pending, because no data expressions are
 * evaluated here. Every inflate and bind path ends in the constructor, which needs a root that
 * still carries the layout tag that bind checks.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ActivitySettingBinding extends ViewDataBinding {

  /**
   * There are no included sub-layouts, so mapBindings receives null for this.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
   * numbering starts at 1.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.phoneNum, 2);
    sViewsWithIds.put(R.id.layoutResetPass, 3);
    sViewsWithIds.put(R.id.iconRight, 4);
    sViewsWithIds.put(R.id.btnLoginOut, 5);
  }
  @android.support.annotation.NonNull
  public final Button btnLoginOut;
  @android.support.annotation.NonNull
  public final ImageView iconRight;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutResetPass;
  @android.support.annotation.NonNull
  private final RelativeLayout rootLayout;
  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1;
  @android.support.annotation.NonNull
  public final TextView phoneNum;
  @android.support.annotation.NonNull
  public final KLTittleBar titleBar;


  public ActivitySettingBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // The 0 passed here is the number of observed fields, which is why onFieldChange has nothing
    // to react to.
    super(bindingComponent, root, 0);
    // The array size of 6 is the root plus the five ids in sViewsWithIds. For example, slot 3
    // receives the view whose id is layoutResetPass.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btnLoginOut = (Button) bindings[5];
    this.iconRight = (ImageView) bindings[4];
    this.layoutResetPass = (RelativeLayout) bindings[3];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's plain tag, which is the value bind checks. A second bind on this same root
    // therefore throws instead of building another binding.
    this.rootLayout.setTag(null);
    this.phoneNum = (TextView) bindings[2];
    this.titleBar = (KLTittleBar) bindings[1];
    // Attaches this binding to the root view so the library can find it again from that view.
    setRootTag(root);
    // Starts the binding with work pending, so hasPendingBindings returns true until
    // executeBindings first runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes are locked because executeBindings reads and clears the same field under the same
    // monitor.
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
        dirtyFlags = mDirtyFlags;
        // Because the read and the reset happen under one lock, an invalidateAll either lands
        // before the read or leaves a fresh pending flag after it.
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
  public static ActivitySettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivitySettingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivitySettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so LayoutInflater does not apply the root's layout_ attributes from
    // the XML. bind then validates the tag.
    return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivitySettingBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySettingBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only the root of activity_setting carries this tag. Any other view, or a root already bound,
    // fails here.
    if (!"layout/activity_setting_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySettingBinding(bindingComponent, view);
  }
}
