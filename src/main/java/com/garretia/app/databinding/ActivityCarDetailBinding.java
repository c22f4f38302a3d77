/*
 * Wraps the car detail screen's inflated view tree and exposes its views as typed public final
 * fields. A static table gives each view id a slot from 1 to 55. The constructor has mapBindings
 * fill a 56-slot array from the root, with slot 0 holding the root layout, and then casts each
 * slot into its field. The static inflate and bind methods are the entry points: inflating with no
 * parent goes through bind, which checks the root's layout tag before constructing, while the
 * parent-aware overloads hand off to DataBindingUtil. A synchronized dirty-flag long records
 * whether a rebind is pending, and rebinding only clears it.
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

import com.garretia.app.weight.KLTittleBar;
import com.garretia.app.weight.MyScrollView;
import com.garretia.app.weight.PointDataView;
import com.youth.banner.Banner;

public class ActivityCarDetailBinding extends ViewDataBinding {
  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @android.support.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Example: the view with id titleBar lands in bindings[1], and the constructor casts that slot
    // to KLTittleBar. If a view's type did not match its field's cast, construction would throw
    // ClassCastException.
    sViewsWithIds.put(com.garretia.app.R.id.titleBar, 1);
    sViewsWithIds.put(com.garretia.app.R.id.scrollView, 2);
    sViewsWithIds.put(com.garretia.app.R.id.carBanner, 3);
    sViewsWithIds.put(com.garretia.app.R.id.authent, 4);
    sViewsWithIds.put(com.garretia.app.R.id.carName, 5);
    sViewsWithIds.put(com.garretia.app.R.id.guohuNum, 6);
    sViewsWithIds.put(com.garretia.app.R.id.layout1, 7);
    sViewsWithIds.put(com.garretia.app.R.id.priceDesc, 8);
    sViewsWithIds.put(com.garretia.app.R.id.money1, 9);
    sViewsWithIds.put(com.garretia.app.R.id.layoutDisCount, 10);
    sViewsWithIds.put(com.garretia.app.R.id.newCarMoney, 11);
    sViewsWithIds.put(com.garretia.app.R.id.carLocation, 12);
    sViewsWithIds.put(com.garretia.app.R.id.iv1, 13);
    sViewsWithIds.put(com.garretia.app.R.id.tvShopName, 14);
    sViewsWithIds.put(com.garretia.app.R.id.iv2, 15);
    sViewsWithIds.put(com.garretia.app.R.id.tvAddress, 16);
    sViewsWithIds.put(com.garretia.app.R.id.view3, 17);
    sViewsWithIds.put(com.garretia.app.R.id.layoutRoll, 18);
    sViewsWithIds.put(com.garretia.app.R.id.roll1, 19);
    sViewsWithIds.put(com.garretia.app.R.id.roll2, 20);
    sViewsWithIds.put(com.garretia.app.R.id.roll3, 21);
    sViewsWithIds.put(com.garretia.app.R.id.view5, 22);
    sViewsWithIds.put(com.garretia.app.R.id.layoutCarInfo, 23);
    sViewsWithIds.put(com.garretia.app.R.id.layout_new, 24);
    sViewsWithIds.put(com.garretia.app.R.id.carType, 25);
    sViewsWithIds.put(com.garretia.app.R.id.gearBox, 26);
    sViewsWithIds.put(com.garretia.app.R.id.environmental, 27);
    sViewsWithIds.put(com.garretia.app.R.id.payments, 28);
    sViewsWithIds.put(com.garretia.app.R.id.neishi, 29);
    sViewsWithIds.put(com.garretia.app.R.id.engine, 30);
    sViewsWithIds.put(com.garretia.app.R.id.paymentsMonth, 31);
    sViewsWithIds.put(com.garretia.app.R.id.appearance, 32);
    sViewsWithIds.put(com.garretia.app.R.id.emission, 33);
    sViewsWithIds.put(com.garretia.app.R.id.layoutOld, 34);
    sViewsWithIds.put(com.garretia.app.R.id.carTypeOld, 35);
    sViewsWithIds.put(com.garretia.app.R.id.gearBoxOld, 36);
    sViewsWithIds.put(com.garretia.app.R.id.paymentsMonthOld, 37);
    sViewsWithIds.put(com.garretia.app.R.id.cardTime, 38);
    sViewsWithIds.put(com.garretia.app.R.id.tranferNum, 39);
    sViewsWithIds.put(com.garretia.app.R.id.checkTime, 40);
    sViewsWithIds.put(com.garretia.app.R.id.cardLacation, 41);
    sViewsWithIds.put(com.garretia.app.R.id.paymentsOld, 42);
    sViewsWithIds.put(com.garretia.app.R.id.guoBiao, 43);
    sViewsWithIds.put(com.garretia.app.R.id.view4, 44);
    sViewsWithIds.put(com.garretia.app.R.id.tvCarDesc, 45);
    sViewsWithIds.put(com.garretia.app.R.id.carImgDesc, 46);
    sViewsWithIds.put(com.garretia.app.R.id.tabLayout, 47);
    sViewsWithIds.put(com.garretia.app.R.id.layoutTab1, 48);
    sViewsWithIds.put(com.garretia.app.R.id.view1, 49);
    sViewsWithIds.put(com.garretia.app.R.id.layoutTab2, 50);
    sViewsWithIds.put(com.garretia.app.R.id.view2, 51);
    sViewsWithIds.put(com.garretia.app.R.id.layoutBottom, 52);
    sViewsWithIds.put(com.garretia.app.R.id.btnCall, 53);
    sViewsWithIds.put(com.garretia.app.R.id.btnJoin, 54);
    // The highest slot is 55, which is why the constructor asks mapBindings for 56 entries.
    sViewsWithIds.put(com.garretia.app.R.id.pointDataView, 55);
  }
  /**
   * Starts with every bit set, so a rebind counts as pending even before the constructor's
   * invalidateAll narrows it to one bit. Zero means nothing is pending. It is read and written
   * only under this object's monitor.
   */
  private long mDirtyFlags = -1L;
  // views
  @android.support.annotation.NonNull
  public final TextView appearance;
  @android.support.annotation.NonNull
  public final TextView authent;
  @android.support.annotation.NonNull
  public final TextView btnCall;
  @android.support.annotation.NonNull
  public final TextView btnJoin;
  @android.support.annotation.NonNull
  public final Banner carBanner;
  @android.support.annotation.NonNull
  public final TextView carImgDesc;
  @android.support.annotation.NonNull
  public final LinearLayout carLocation;
  @android.support.annotation.NonNull
  public final TextView carName;
  @android.support.annotation.NonNull
  public final TextView carType;
  @android.support.annotation.NonNull
  public final TextView carTypeOld;
  @android.support.annotation.NonNull
  public final TextView cardLacation;
  @android.support.annotation.NonNull
  public final TextView cardTime;
  @android.support.annotation.NonNull
  public final TextView checkTime;
  @android.support.annotation.NonNull
  public final TextView emission;
  @android.support.annotation.NonNull
  public final TextView engine;
  @android.support.annotation.NonNull
  public final TextView environmental;
  @android.support.annotation.NonNull
  public final TextView gearBox;
  @android.support.annotation.NonNull
  public final TextView gearBoxOld;
  @android.support.annotation.NonNull
  public final TextView guoBiao;
  @android.support.annotation.NonNull
  public final TextView guohuNum;
  @android.support.annotation.NonNull
  public final ImageView iv1;
  @android.support.annotation.NonNull
  public final ImageView iv2;
  @android.support.annotation.NonNull
  public final LinearLayout layout1;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutBottom;
  @android.support.annotation.NonNull
  public final LinearLayout layoutCarInfo;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutDisCount;
  /**
   * The view id is layout_new but the field is layoutNew. Slot 24 in the table, not the name, is
   * what ties the two together.
   */
  @android.support.annotation.NonNull
  public final LinearLayout layoutNew;
  @android.support.annotation.NonNull
  public final LinearLayout layoutOld;
  @android.support.annotation.NonNull
  public final LinearLayout layoutRoll;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutTab1;
  @android.support.annotation.NonNull
  public final RelativeLayout layoutTab2;
  @android.support.annotation.NonNull
  private final RelativeLayout rootLayout;
  @android.support.annotation.NonNull
  public final TextView money1;
  @android.support.annotation.NonNull
  public final TextView neishi;
  @android.support.annotation.NonNull
  public final TextView newCarMoney;
  @android.support.annotation.NonNull
  public final TextView payments;
  @android.support.annotation.NonNull
  public final TextView paymentsMonth;
  @android.support.annotation.NonNull
  public final TextView paymentsMonthOld;
  @android.support.annotation.NonNull
  public final TextView paymentsOld;
  @android.support.annotation.NonNull
  public final PointDataView pointDataView;
  @android.support.annotation.NonNull
  public final TextView priceDesc;
  @android.support.annotation.NonNull
  public final ImageView roll1;
  @android.support.annotation.NonNull
  public final ImageView roll2;
  @android.support.annotation.NonNull
  public final ImageView roll3;
  @android.support.annotation.NonNull
  public final MyScrollView scrollView;
  @android.support.annotation.NonNull
  public final LinearLayout tabLayout;
  @android.support.annotation.NonNull
  public final KLTittleBar titleBar;
  @android.support.annotation.NonNull
  public final TextView tranferNum;
  @android.support.annotation.NonNull
  public final TextView tvAddress;
  @android.support.annotation.NonNull
  public final TextView tvCarDesc;
  @android.support.annotation.NonNull
  public final TextView tvShopName;
  @android.support.annotation.NonNull
  public final View view1;
  @android.support.annotation.NonNull
  public final View view2;
  @android.support.annotation.NonNull
  public final View view3;
  @android.support.annotation.NonNull
  public final View view4;
  @android.support.annotation.NonNull
  public final View view5;


  /**
   * Passing 0 to super means no observable fields are tracked. The root reaching here has either
   * passed bind's tag check or been handed over by DataBindingUtil.
   */
  public ActivityCarDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 0);
    // Walks the tree under root and files each view into the slot that sViewsWithIds assigns to
    // its id, with the root itself in slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
    this.appearance = (TextView) bindings[32];
    this.authent = (TextView) bindings[4];
    this.btnCall = (TextView) bindings[53];
    this.btnJoin = (TextView) bindings[54];
    this.carBanner = (Banner) bindings[3];
    this.carImgDesc = (TextView) bindings[46];
    this.carLocation = (LinearLayout) bindings[12];
    this.carName = (TextView) bindings[5];
    this.carType = (TextView) bindings[25];
    this.carTypeOld = (TextView) bindings[35];
    this.cardLacation = (TextView) bindings[41];
    this.cardTime = (TextView) bindings[38];
    this.checkTime = (TextView) bindings[40];
    this.emission = (TextView) bindings[33];
    this.engine = (TextView) bindings[30];
    this.environmental = (TextView) bindings[27];
    this.gearBox = (TextView) bindings[26];
    this.gearBoxOld = (TextView) bindings[36];
    this.guoBiao = (TextView) bindings[43];
    this.guohuNum = (TextView) bindings[6];
    this.iv1 = (ImageView) bindings[13];
    this.iv2 = (ImageView) bindings[15];
    this.layout1 = (LinearLayout) bindings[7];
    this.layoutBottom = (RelativeLayout) bindings[52];
    this.layoutCarInfo = (LinearLayout) bindings[23];
    this.layoutDisCount = (RelativeLayout) bindings[10];
    this.layoutNew = (LinearLayout) bindings[24];
    this.layoutOld = (LinearLayout) bindings[34];
    this.layoutRoll = (LinearLayout) bindings[18];
    this.layoutTab1 = (RelativeLayout) bindings[48];
    this.layoutTab2 = (RelativeLayout) bindings[50];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the plain tag that bind compared against, now that mapBindings has read it. As a
    // result, the root no longer carries the layout marker.
    this.rootLayout.setTag(null);
    this.money1 = (TextView) bindings[9];
    this.neishi = (TextView) bindings[29];
    this.newCarMoney = (TextView) bindings[11];
    this.payments = (TextView) bindings[28];
    this.paymentsMonth = (TextView) bindings[31];
    this.paymentsMonthOld = (TextView) bindings[37];
    this.paymentsOld = (TextView) bindings[42];
    this.pointDataView = (PointDataView) bindings[55];
    this.priceDesc = (TextView) bindings[8];
    this.roll1 = (ImageView) bindings[19];
    this.roll2 = (ImageView) bindings[20];
    this.roll3 = (ImageView) bindings[21];
    this.scrollView = (MyScrollView) bindings[2];
    this.tabLayout = (LinearLayout) bindings[47];
    this.titleBar = (KLTittleBar) bindings[1];
    this.tranferNum = (TextView) bindings[39];
    this.tvAddress = (TextView) bindings[16];
    this.tvCarDesc = (TextView) bindings[45];
    this.tvShopName = (TextView) bindings[14];
    this.view1 = (View) bindings[49];
    this.view2 = (View) bindings[51];
    this.view3 = (View) bindings[17];
    this.view4 = (View) bindings[44];
    this.view5 = (View) bindings[22];
    // Stores this binding on the root view so that DataBindingUtil can later return it for that
    // view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass right after
    // construction.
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
  public static ActivityCarDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityCarDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container. bind then checks the root's tag and builds the binding.
    return bind(inflater.inflate(com.garretia.app.R.layout.activity_car_detail, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityCarDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityCarDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil looks up the binding class for this layout id itself rather than calling
    // bind here.
    return android.databinding.DataBindingUtil.inflate(inflater, com.garretia.app.R.layout.activity_car_detail, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ActivityCarDetailBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ActivityCarDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only the root of activity_car_detail carries this slot-0 tag. A child of this layout, the
    // root of another layout, or a view with no tag (equals on null gives false) all end in the
    // exception.
    if (!"layout/activity_car_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCarDetailBinding(bindingComponent, view);
  }
}
