/*
 * Car-finding screen with a new-car tab and a used-car tab. Each tab is a fragment cached in a map
 * and swapped by show and hide. Filters are picked from a popup list: sort order, body shape or
 * brand. A chosen shape or brand appears as a removable tag, and each change calls applyFilter,
 * which passes the ids (0 for none) to the current fragment's loadCars. The presenter loads
 * banners, a featured group car and both tabs' filter lists, and returns them through the ShopView
 * callbacks. applyFilter casts currentFragment by currentTab, so switchTab must keep the two in
 * step.
 */
package com.garretia.app.ui.shop.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.CarListBean;
import com.garretia.app.bean.ChoseTypeBean;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.bean.ShopBasebean;
import com.garretia.app.databinding.ActivityShopBinding;
import com.garretia.app.ui.shop.ProductDetailActivity;
import com.garretia.app.ui.shop.adapter.ChoseTypeAdapter;
import com.garretia.app.utils.GlideImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找车
 */

public class ActivityShop extends BaseMvpActivity implements View.OnClickListener,
        ShopContract.ShopView {
    /**
     * Also the key prefix in the fragment map: tab 1 is stored under "ActivityShop1".
     */
    public static final String TAG = "ActivityShop";

    private static final int TYPE_NEW_CAR = 1;
    private static final int TYPE_OLD_CAR = 2;

    /**
     * Chooses which filter lists the popups copy from and which fragment type applyFilter casts
     * to.
     */
    private int currentTab = TYPE_NEW_CAR;//1新车，2旧车

    //轮播图的数据
    private List<ShopBannerBean> banners = new ArrayList<>();
    //弹出框的数据
    private List<ChoseTypeBean> popupItems = new ArrayList<>();
    //默认排序的数据
    private List<ChoseTypeBean> defaultOrderItems = new ArrayList<>();
    //新车类型，车品牌
    private List<ChoseTypeBean> newCarShapes = new ArrayList<>();
    /**
     * The filter callbacks replace the shape and brand lists wholesale with whatever the bean
     * carries, so the popup handlers check them for null.
     */
    private List<ChoseTypeBean> newCarBrands = new ArrayList<>();
    //二手车类型，车品牌
    private List<ChoseTypeBean> oldCarShapes = new ArrayList<>();
    private List<ChoseTypeBean> oldCarBrands = new ArrayList<>();

    //标签的数据
    private TagAdapter tagAdapter;

    /**
     * Backs the TagAdapter directly, so changes show up after notifyDataChanged. The popup
     * handlers clear it before adding, so it holds at most one tag.
     */
    private List<ChoseTypeBean> selectedTags = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * Index of the chosen sort row (-1 for none) and its bean id (0 for none); picking row 1 sets
     * orderId to 2.
     */
    private int defaultOrderIndex = -1;
    private int orderId = 0;

    /**
     * The indices drive the highlight when a popup reopens. The bean objects supply ids to
     * applyFilter and are compared by identity when a tag is tapped.
     */
    private int selectedShapeIndex = -1;
    private ChoseTypeBean selectedShape;
    private int selectedBrandIndex = -1;
    private ChoseTypeBean selectedBrand;

    private ChoseTypeAdapter orderAdapter;
    private PopupWindow popupWindow;

    //两个fragment的容器
    private Map<String, Fragment> fragments;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    /**
     * Set by showCarInfo; while it is null, tapping the group card does nothing.
     */
    private CarListBean groupCar;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.garretia.app.R.id.pubTvBack:
                finish();
                break;
            case com.garretia.app.R.id.layoutGroupCar:
                //拼团中car
                if (groupCar != null) {
                    ProductDetailActivity.start(activity, groupCar.id);
                }
                break;
            // A tab switch drops every filter before swapping fragments. The sort button shows
            // only on the used-car tab, because only OldCarFragment.loadCars takes an orderId.
            case com.garretia.app.R.id.tvNewCar:
                //tab
                resetFilters();
                ((ActivityShopBinding) binding).tvNewCar.setSelected(true);
                ((ActivityShopBinding) binding).tvOldCar.setSelected(false);
                switchTab(TYPE_NEW_CAR);
                // Reloads only when the fragment reports isAdded, so a fragment whose add
                // transaction is still pending does not get the call.
                if (currentFragment.isAdded()) {
                    applyFilter();
                }
                ((ActivityShopBinding) binding).scrollView.smoothScrollTo(0, 0);
                ((ActivityShopBinding) binding).btnOrderDefual.setVisibility(View.GONE);
                break;
            case com.garretia.app.R.id.tvOldCar:
                //tab
                resetFilters();
                ((ActivityShopBinding) binding).tvNewCar.setSelected(false);
                ((ActivityShopBinding) binding).tvOldCar.setSelected(true);
                switchTab(TYPE_OLD_CAR);
                if (currentFragment.isAdded()) {
                    applyFilter();
                }
                ((ActivityShopBinding) binding).scrollView.smoothScrollTo(0, 0);
                ((ActivityShopBinding) binding).btnOrderDefual.setVisibility(View.VISIBLE);
                break;
            case com.garretia.app.R.id.btnOrderDefual:
                //order selected
                popupItems.clear();
                popupItems.addAll(defaultOrderItems);
                // Sort popup (type 0), filled from the five fixed options.
                showOrderPopup(0);
                break;
            case com.garretia.app.R.id.btnPrice:
                //car shape
                popupItems.clear();
                if (currentTab == TYPE_NEW_CAR) {
                    if (newCarShapes != null) {
                        popupItems.addAll(newCarShapes);
                    }
                } else {
                    if (oldCarShapes != null) {
                        popupItems.addAll(oldCarShapes);
                    }
                }
                ((ActivityShopBinding) binding).btnPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.garretia
                        .app.R.drawable.car_choosed_up, 0);
                // Shape popup (type 1), filled from the current tab's list. The arrow turns up and
                // goes back down on dismiss through resetArrows.
                showOrderPopup(1);
                break;
            case com.garretia.app.R.id.btnCarType:
                //car brand
                popupItems.clear();
                if (currentTab == TYPE_NEW_CAR) {
                    if (newCarBrands != null) {
                        popupItems.addAll(newCarBrands);
                    }
                } else {
                    if (oldCarBrands != null) {
                        popupItems.addAll(oldCarBrands);
                    }
                }
                ((ActivityShopBinding) binding).btnCarType.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.garretia
                        .app.R.drawable.car_choosed_up, 0);
                showOrderPopup(2);
                break;
            // Clears every filter and reloads with all ids at 0.
            case com.garretia.app.R.id.btnReset:
                //reset
                resetFilters();
                applyFilter();
                break;
        }
    }

    @Override
    public void showBanners(List<ShopBannerBean> list) {
        // Appends to the existing banner list and restarts the banner with the whole list.
        banners.addAll(list);
        ((ActivityShopBinding) binding).banner
                .setImages(banners)
                .setImageLoader(new GlideImageLoader())
                .start();

    }

    @Override
    public void showCarInfo(CarListBean bean) {
        // A null car hides the group card; otherwise the card shows its brand and image, and the
        // car is kept for the click.
        if (bean != null) {
            bean.dealNull();
            ((ActivityShopBinding) binding).layoutGroup.setVisibility(View.VISIBLE);
            groupCar = bean;
            Glide.with(activity)
                    .load("http://cars.example:88/" + groupCar.vehicle_img)
                    .centerCrop()
                    .into(((ActivityShopBinding) binding).carImg);
            ((ActivityShopBinding) binding).groupCarName.setText(groupCar.brand);
        } else {
            ((ActivityShopBinding) binding).layoutGroup.setVisibility(View.GONE);

        }


    }

    @Override
    public void showNewCarFilters(ShopBasebean bean) {
        // The popups copy these lists when they open, so filters that arrive later still appear
        // the next time one opens.
        newCarShapes = bean.shape;
        newCarBrands = bean.brand;
    }

    @Override
    public void showOldCarFilters(ShopBasebean bean) {
        oldCarShapes = bean.shape;
        oldCarBrands = bean.brand;
    }


    @Override
    protected void initView() {
        // Everything here depends on a presenter existing, which includes the calls below that
        // cast it to ShopPresenter.
        if (presenter != null) {
            ((ActivityShopBinding) binding).pubTvBack.setOnClickListener(this);
            ((ActivityShopBinding) binding).layoutGroupCar.setOnClickListener(this);
            ((ActivityShopBinding) binding).tvNewCar.setOnClickListener(this);
            ((ActivityShopBinding) binding).tvOldCar.setOnClickListener(this);
            ((ActivityShopBinding) binding).btnOrderDefual.setOnClickListener(this);
            ((ActivityShopBinding) binding).btnPrice.setOnClickListener(this);
            ((ActivityShopBinding) binding).btnCarType.setOnClickListener(this);
            ((ActivityShopBinding) binding).btnReset.setOnClickListener(this);

            // Ids 1 to 5 become the orderId sent to the used-car load, one more than the row
            // position.
            defaultOrderItems.add(new ChoseTypeBean(1, "价格最高"));
            defaultOrderItems.add(new ChoseTypeBean(2, "价格最低"));
            defaultOrderItems.add(new ChoseTypeBean(3, "车龄最短"));
            defaultOrderItems.add(new ChoseTypeBean(4, "里程最少"));
            defaultOrderItems.add(new ChoseTypeBean(5, "最新上架"));

            inflater = LayoutInflater.from(activity);
            // Each tag inflates a fresh label from item_lable_view and shows the bean's type text.
            tagAdapter = new TagAdapter<ChoseTypeBean>(selectedTags) {

                @Override
                public View getView(FlowLayout parent, int position, ChoseTypeBean bean) {
                    TextView labelText = (TextView) inflater.inflate(com
                            .garretia.app.R.layout.item_lable_view, ((ActivityShopBinding) binding).flowLayout,
                            false);
                    labelText.setText(bean.type);
                    return labelText;
                }
            };
            ((ActivityShopBinding) binding).flowLayout.setAdapter(tagAdapter);
            ((ActivityShopBinding) binding).flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Compares by identity: if the tapped tag is the selected shape, the shape is
                    // cleared; otherwise the brand is. The tag is then removed and the list
                    // reloads, and returning true marks the tap as handled.
                    if (selectedTags.get(position) == selectedShape) {
                        selectedShapeIndex = -1;
                        selectedShape = null;
                    } else {
                        selectedBrandIndex = -1;
                        selectedBrand = null;
                    }
                    selectedTags.remove(position);
                    refreshTags();
                    applyFilter();
                    return true;
                }
            });


            //默认是新车
            switchTab(TYPE_NEW_CAR);
            ((ActivityShopBinding) binding).tvNewCar.setSelected(true);

            ((ShopPresenter) presenter).loadBanners();
            ((ShopPresenter) presenter).loadCarInfo();
            ((ShopPresenter) presenter).loadNewCarFilters();
            ((ShopPresenter) presenter).loadOldCarFilters();
        }
    }

    /**
     * initView casts the presenter to ShopPresenter, so an override must still return one.
     */
    protected ShopPresenter newPresenter() {
        return new ShopPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityShop.class);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return com.garretia.app.R.layout.activity_shop;
    }

    @Override
    public void onStart() {
        // Banner auto-play runs only between onStart and onStop.
        super.onStart();
        ((ActivityShopBinding) binding).banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ActivityShopBinding) binding).banner.stopAutoPlay();
    }

    private void switchTab(int tabId) {
        currentTab = tabId;
        if (fragments == null) {
            fragments = new HashMap<>();
        }
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // Reuses the cached fragment for the tab, or creates one and caches it under TAG plus the
        // tab id.
        Fragment toFragment = fragments.containsKey(TAG + tabId) ? fragments.get(TAG
                + tabId) : null;
        if (toFragment == null) {
            switch (tabId) {
                case TYPE_NEW_CAR:
                    toFragment = new NewCarFragment();
                    break;
                case TYPE_OLD_CAR:
                    toFragment = new OldCarFragment();
                    break;
            }
            fragments.put(TAG + tabId, toFragment);
        }
        // While the fragment manager is alive, this returns without a transaction when the target
        // is null, is already current, or the activity is finishing. If the manager is destroyed,
        // it is fetched again and the code goes on.
        if (toFragment == null || currentFragment == toFragment || activity.isFinishing()) {
            if (!fragmentManager.isDestroyed()) {
                return;
            }
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment already added is shown and the previous one hidden. A new one is added to
        // fl_content, hiding the previous one when there is one. commitAllowingStateLoss commits
        // even after the state has been saved.
        if (toFragment.isAdded()) {
            fragmentTransaction.show(toFragment).hide(currentFragment).commitAllowingStateLoss();
        } else {
            if (currentFragment == null) {
                fragmentTransaction.add(com.garretia.app.R.id.fl_content, toFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.add(com.garretia.app.R.id.fl_content, toFragment).hide(currentFragment).commitAllowingStateLoss();
            }
        }
        // Updated after the commit, so applyFilter casts the fragment for the new tab.
        currentFragment = toFragment;
    }

    private void showOrderPopup(final int type) {
        View view = LayoutInflater.from(activity).inflate(com.garretia.app.R.layout.layout_order_by, null);
        // A new window is built on each open. The background drawable together with outside touch
        // lets a tap outside dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView singleListView = view.findViewById(com.garretia.app.R.id.orderRecycleView);
        // Sort uses a single-column list; shape and brand use a three-column grid. The constructor
        // chosen also decides the layout and which row is highlighted.
        if (type == 0) {
            singleListView.setLayoutManager(new LinearLayoutManager(activity));
            orderAdapter = new ChoseTypeAdapter(defaultOrderIndex, popupItems);
        } else if (type == 1) {
            singleListView.setLayoutManager(new GridLayoutManager(activity, 3));
            orderAdapter = new ChoseTypeAdapter(popupItems, selectedShapeIndex);
        } else if (type == 2) {
            singleListView.setLayoutManager(new GridLayoutManager(activity, 3));
            orderAdapter = new ChoseTypeAdapter(popupItems, selectedBrandIndex);
        }
        singleListView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissing first fires the dismiss listener set below, which puts the arrows
                // back down.
                popupWindow.dismiss();
                if (type == 0) {
                    //order by
                    if (defaultOrderIndex != position) {
                        defaultOrderIndex = position;
                        orderId = popupItems.get(position).id;
                    }
                } else if (type == 1) {
                    //car shape
                    if (selectedShapeIndex != position) {
                        // clearSelection also drops the brand and the sort, so one filter is
                        // active at a time. With brand row 2 chosen, picking shape row 0 leaves
                        // selectedBrandIndex at -1 and the tags holding only the shape.
                        selectedTags.clear();
                        clearSelection();
                        selectedShapeIndex = position;
                        selectedShape = popupItems.get(position);
                        selectedTags.add(selectedShape);
                    }
                } else if (type == 2) {
                    //car brand
                    if (selectedBrandIndex != position) {
                        selectedTags.clear();
                        clearSelection();
                        selectedBrandIndex = position;
                        selectedBrand = popupItems.get(position);
                        selectedTags.add(selectedBrand);
                    }
                }
                // Every tap in the popup refreshes the tags and reloads.
                refreshTags();
                applyFilter();
            }
        });
        popupWindow.showAsDropDown(((ActivityShopBinding) binding).layoutOrderBy);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetArrows();
            }
        });

    }

    private void refreshTags() {
        // The tag row is visible only while a tag exists.
        if (selectedTags.size() > 0) {
            ((ActivityShopBinding) binding).flowLayout.setVisibility(View.VISIBLE);
        } else {
            ((ActivityShopBinding) binding).flowLayout.setVisibility(View.GONE);
        }
        tagAdapter.notifyDataChanged();
    }

    private void resetArrows() {
        ((ActivityShopBinding) binding).btnOrderDefual.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.garretia.app.R.drawable.car_choose_down, 0);
        ((ActivityShopBinding) binding).btnPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.garretia.app.R.drawable.car_choose_down, 0);
        ((ActivityShopBinding) binding).btnCarType.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.garretia.app.R.drawable.car_choose_down, 0);
    }

    /**
     * Resets the selection state plus the arrows and tags, but does not reload; callers call
     * applyFilter themselves.
     */
    private void resetFilters() {
        clearSelection();
        resetArrows();
        selectedTags.clear();
        tagAdapter.notifyDataChanged();
        ((ActivityShopBinding) binding).flowLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the selection state only and leaves the views alone.
     */
    private void clearSelection() {
        orderId = 0;
        defaultOrderIndex = -1;
        selectedShapeIndex = -1;
        selectedBrandIndex = -1;
        selectedShape = null;
        selectedBrand = null;
    }

    private void applyFilter() {
        // 0 stands for no filter. New cars take (brand, shape) and used cars (orderId, brand,
        // shape): on the used tab, with sort row 1 and brand id 7, the call is loadCars(2, 7, 0).
        if (currentTab == TYPE_NEW_CAR) {
            ((NewCarFragment) currentFragment).loadCars(selectedBrand == null ? 0 : selectedBrand.id
                    , selectedShape == null ? 0 : selectedShape.id);
        } else {
            ((OldCarFragment) currentFragment).loadCars(orderId, selectedBrand == null ? 0 : selectedBrand.id, selectedShape == null ? 0 : selectedShape.id);
        }
    }

}
