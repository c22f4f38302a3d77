/*
 * Binds the splash layout, whose only mapped view is the splash image under a ConstraintLayout
 * root. mapBindings fills a two-slot array from the view tree, and the constructor casts the slots
 * into fields. The lock-guarded dirty flag then tracks whether a rebind is pending, since no data
 * expressions are evaluated. The inflate and bind helpers both reach the constructor only after
 * the root's layout tag has been verified.
 */
package com.garretia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garretia.app.R;

public class ActivitySplashBinding extends ViewDataBinding {

  /**
   * Null because the splash layout has no included layouts.
   */
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * One id maps to slot 1. Slot 0 is the root.
   */
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.splashImg, 1);
  }
  @android.support.annotation.NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Every bit is set until invalidateAll stores 0x1. Zero means no rebind is pending.
   */
  private long mDirtyFlags = -1;
  @android.support.annotation.NonNull
  public final ImageView splashImg;


  public ActivitySplashBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // No observed fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // Two slots: the root at 0 and splashImg at 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the root's tag string, so binding this same view again would fail bind's check.
    this.rootLayout.setTag(null);
    this.splashImg = (ImageView) bindings[1];
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    // Sets a pending flag, so hasPendingBindings is true until executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the lock that executeBindings uses for its read-and-clear.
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
        // Reads and zeroes the flags together under the lock, so a concurrent invalidateAll is not
        // lost.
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
  public static ActivitySplashBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySplashBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflation and binding both go through DataBindingUtil using the caller's parent.
    return (ActivitySplashBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivitySplashBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySplashBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then lets bind check the root's tag.
    return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivitySplashBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivitySplashBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Any view other than the freshly inflated splash root fails this check and throws.
    if (!"layout/activity_splash_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySplashBinding(bindingComponent, view);
  }
}
