/*
 * Gives typed access to the views of the activity_chose_invoice layout, so callers need no lookups
 * by id. The static factories lead to the constructor, which walks the view tree once through
 * mapBindings, uses viewsWithIds to put each found view in its slot, then casts the slots into the
 * public fields. The layout declares no variables or expressions, so the dirty-flag methods only
 * record whether a rebind is pending, and executeBindings changes no view. A view passed to bind
 * must carry this layout's data binding tag, or no binding is built.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.KLTittleBar;

public class ChoseInvoiceBinding extends ViewDataBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings creates no nested
   * bindings.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root
   * view, which the constructor reads as rootLayout.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 12 have no gaps, so with the root the array needs 13 entries, the count passed to
    // mapBindings.
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.tv1, 2);
    viewsWithIds.put(R.id.layout1, 3);
    viewsWithIds.put(R.id.checkbox1, 4);
    viewsWithIds.put(R.id.layout2, 5);
    viewsWithIds.put(R.id.checkbox2, 6);
    viewsWithIds.put(R.id.layout3, 7);
    viewsWithIds.put(R.id.checkbox3, 8);
    viewsWithIds.put(R.id.layoutAddress, 9);
    viewsWithIds.put(R.id.nameEdit, 10);
    viewsWithIds.put(R.id.numEdit, 11);
    viewsWithIds.put(R.id.btnSure, 12);
  }
  // views
  @android.support.annotation.NonNull
  public final TextView btnSure;
  @android.support.annotation.NonNull
  public final RadioButton checkbox1;
  @android.support.annotation.NonNull
  public final RadioButton checkbox2;
  @android.support.annotation.NonNull
  public final RadioButton checkbox3;
  @android.support.annotation.NonNull
  public final RelativeLayout layout1;
  @android.support.annotation.NonNull
  public final RelativeLayout layout2;
  @android.support.annotation.NonNull
  public final RelativeLayout layout3;
  @android.support.annotation.NonNull
  public final LinearLayout layoutAddress;
  /**
   * Kept private; outside code reaches the root through getRoot of the base class.
   */
  @android.support.annotation.NonNull
  private final RelativeLayout rootLayout;
  @android.support.annotation.NonNull
  public final EditText nameEdit;
  @android.support.annotation.NonNull
  public final EditText numEdit;
  @android.support.annotation.NonNull
  public final KLTittleBar titleBar;
  /**
   * Holds the view with id tv1 (slot 2).
   */
  @android.support.annotation.NonNull
  public final TextView label;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flags to bit 1.
   */
  private long dirtyFlags = -1;
  /**
   * The root must be an inflated activity_chose_invoice tree. Each cast fixes the widget type
   * expected in its slot, so a layout change that swaps a widget class makes this constructor
   * throw ClassCastException.
   */
  public ChoseInvoiceBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // Passes 0 observable local fields, which matches onFieldChange never having a field to react
    // to.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
    this.btnSure = (TextView) bindings[12];
    this.checkbox1 = (RadioButton) bindings[4];
    this.checkbox2 = (RadioButton) bindings[6];
    this.checkbox3 = (RadioButton) bindings[8];
    this.layout1 = (RelativeLayout) bindings[3];
    this.layout2 = (RelativeLayout) bindings[5];
    this.layout3 = (RelativeLayout) bindings[7];
    this.layoutAddress = (LinearLayout) bindings[9];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag from the root once mapBindings has used it.
    this.rootLayout.setTag(null);
    this.nameEdit = (EditText) bindings[10];
    this.numEdit = (EditText) bindings[11];
    this.titleBar = (KLTittleBar) bindings[1];
    this.label = (TextView) bindings[2];
    // Records this binding on the root view so the binding can be found again from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which here runs an executeBindings with no
    // view updates.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with bit 1, the only bit this class sets.
        dirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling the rebind does not hold this binding's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, counts as a pending binding.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags under the same lock that invalidateAll uses, so a later
    // invalidation is kept for the next pass. The copy is never read, because no view depends on a
    // variable.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @android.support.annotation.NonNull
  public static ChoseInvoiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ChoseInvoiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates under the given parent, so the root takes that parent's layout
    // params, and it attaches the root only when attachToRoot is true.
    return android.databinding.DataBindingUtil.<ChoseInvoiceBinding>inflate(inflater, com.garretia.app.R.layout.activity_chose_invoice, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ChoseInvoiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ChoseInvoiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so any parent layout params the root declares
    // are not applied; the result then goes through bind and its tag check.
    return bind(inflater.inflate(com.garretia.app.R.layout.activity_chose_invoice, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ChoseInvoiceBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ChoseInvoiceBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null tag also fails, because equals on the literal returns false for null; the message
    // then ends in "null".
    if (!"layout/activity_chose_invoice_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ChoseInvoiceBinding(bindingComponent, view);
  }
  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
    // Accepts any variable id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is ever registered, so no field change can request a rebind.
    return false;
  }
}
