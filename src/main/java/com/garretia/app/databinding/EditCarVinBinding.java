/*
 * Gives typed access to the title bar, the edit text and the confirm button of the
 * activity_edit_car_vin layout. The static factories reach the constructor, which gets the views
 * from mapBindings in slot order and casts them into fields. There are no layout variables, so the
 * dirty flags only mark whether a rebind is pending, and executeBindings updates no view.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class EditCarVinBinding extends ViewDataBinding {

  /**
   * Null because this layout has no included binding layouts.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Three ids take slots 1 to 3, and the root takes slot 0, so mapBindings returns 4 entries.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.editCarVin, 2);
    viewsWithIds.put(R.id.btnConfirm, 3);
  }
  // views
  @android.support.annotation.NonNull
  public final TextView btnConfirm;
  @android.support.annotation.NonNull
  public final EditText editCarVin;
  /**
   * Private root; reach it through getRoot of the base class.
   */
  @android.support.annotation.NonNull
  private final LinearLayout rootLayout;
  @android.support.annotation.NonNull
  public final KLTittleBar titleBar;

  /**
   * Every bit set at start, so the binding is pending until its first executeBindings.
   */
  private long dirtyFlags = -1;
  /**
   * Each cast expects a fixed widget class in its slot; if the layout swaps one, for example the
   * edit field for a plain TextView, this throws ClassCastException.
   */
  public EditCarVinBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // No observable local fields are declared, consistent with onFieldChange.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
    this.btnConfirm = (TextView) bindings[3];
    this.editCarVin = (EditText) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the layout tag from the root now that the views are mapped.
    this.rootLayout.setTag(null);
    this.titleBar = (KLTittleBar) bindings[1];
    // Links this binding to the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit this class uses, replacing any other value.
        dirtyFlags = 0x1L;
    }
    // Requested outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 and bit 1 both report pending work; only 0 does not.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the lock shared with invalidateAll; nothing follows because no view
    // reads a variable.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @android.support.annotation.NonNull
  public static EditCarVinBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static EditCarVinBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates under the parent, applying its layout params, and attaches the root
    // only if attachToRoot is true.
    return android.databinding.DataBindingUtil.<EditCarVinBinding>inflate(inflater, com.garretia.app.R.layout.activity_edit_car_vin, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static EditCarVinBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static EditCarVinBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so parent layout params from the layout file are dropped; bind still
    // verifies the tag.
    return bind(inflater.inflate(com.garretia.app.R.layout.activity_edit_car_vin, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static EditCarVinBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static EditCarVinBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Also fails for a view with no tag, because equals returns false for null.
    if (!"layout/activity_edit_car_vin_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EditCarVinBinding(bindingComponent, view);
  }
  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
    // Always returns true without storing anything; activity_edit_car_vin declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never triggers a rebind, since no observable field exists.
    return false;
  }
}
