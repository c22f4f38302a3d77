/*
 * Gives typed access to the views of the activity_content layout: a title bar with back and title
 * views, three text fields, three call buttons and a PointDataView. Construction passes through
 * mapBindings, which finds each view by id and returns them in slot order, and the constructor
 * casts those slots into fields. With no layout variables, the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings makes no view changes. The bind factory refuses
 * any view whose tag does not name this layout.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.PointDataView;

public class ContentBinding extends ViewDataBinding {

  /**
   * No included binding layouts, so mapBindings builds no nested bindings.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Slots 1 to 10 for the ten ids below, plus slot 0 for the root, give the 11 entries requested
   * from mapBindings.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.pubBack, 2);
    viewsWithIds.put(R.id.pubTitle, 3);
    viewsWithIds.put(R.id.title, 4);
    viewsWithIds.put(R.id.content, 5);
    viewsWithIds.put(R.id.remarks, 6);
    viewsWithIds.put(R.id.btnCall1, 7);
    viewsWithIds.put(R.id.btnCall2, 8);
    viewsWithIds.put(R.id.btnCall3, 9);
    viewsWithIds.put(R.id.pointDataView, 10);
  }
  // views
  @android.support.annotation.NonNull
  public final TextView btnCall1;
  @android.support.annotation.NonNull
  public final TextView btnCall2;
  @android.support.annotation.NonNull
  public final TextView btnCall3;
  @android.support.annotation.NonNull
  public final TextView content;
  /**
   * The root stays private; getRoot of the base class returns it.
   */
  @android.support.annotation.NonNull
  private final RelativeLayout rootLayout;
  @android.support.annotation.NonNull
  public final PointDataView pointDataView;
  @android.support.annotation.NonNull
  public final TextView pubBack;
  @android.support.annotation.NonNull
  public final TextView pubTitle;
  @android.support.annotation.NonNull
  public final TextView remarks;
  @android.support.annotation.NonNull
  public final TextView title;
  /**
   * Unlike the other screens in this package, the title bar here is typed as a plain
   * RelativeLayout, with its back and title views bound separately as pubBack and pubTitle.
   */
  @android.support.annotation.NonNull
  public final RelativeLayout titleBar;

  /**
   * Starts with every bit set, so the binding reads as pending before invalidateAll narrows it to
   * bit 1.
   */
  private long dirtyFlags = -1;
  /**
   * The view passed in must be the root of an activity_content tree; each cast names the widget
   * class expected in its slot, so a layout change to a different class throws ClassCastException
   * here.
   */
  public ContentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // Registers no observable local fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
    this.btnCall1 = (TextView) bindings[7];
    this.btnCall2 = (TextView) bindings[8];
    this.btnCall3 = (TextView) bindings[9];
    this.content = (TextView) bindings[5];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag once the mapping no longer needs it.
    this.rootLayout.setTag(null);
    // Slot 10 must hold a PointDataView, the one custom widget bound in this layout.
    this.pointDataView = (PointDataView) bindings[10];
    this.pubBack = (TextView) bindings[2];
    this.pubTitle = (TextView) bindings[3];
    this.remarks = (TextView) bindings[6];
    this.title = (TextView) bindings[4];
    this.titleBar = (RelativeLayout) bindings[1];
    // Attaches this binding to the root view so the binding can be found again from the view.
    setRootTag(root);
    // Leaves a rebind pending, which runs an executeBindings that changes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any previous flags with bit 1, the only bit used.
        dirtyFlags = 0x1L;
    }
    // Scheduled after the synchronized block ends.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any flag value other than 0, including the initial -1, reports pending work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and resets the flags under the lock so that an invalidateAll arriving later is kept
    // for the next pass; the snapshot itself is never read.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @android.support.annotation.NonNull
  public static ContentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ContentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates with the given parent, so the parent's layout params are applied,
    // and attaches the root only when attachToRoot is true.
    return android.databinding.DataBindingUtil.<ContentBinding>inflate(inflater, com.garretia.app.R.layout.activity_content, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ContentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ContentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated with a null parent and not attached, so parent layout params in the layout file
    // have no effect; bind then checks the root's tag.
    return bind(inflater.inflate(com.garretia.app.R.layout.activity_content, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ContentBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ContentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // An untagged view also fails here, because equals on the literal returns false for null, and
    // the message shows "null".
    if (!"layout/activity_content_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ContentBinding(bindingComponent, view);
  }
  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
    // Reports success for any variable id but keeps nothing, as activity_content declares no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never asks for a rebind.
    return false;
  }
}
