/*
 * Shop screen fragment with a banner carousel, one featured group car, and two tabs that swap
 * child fragments for new-car and used-car lists. initView wires the clicks, builds the five sort
 * options and the tag strip, and opens the new-car tab. It then asks the presenter for banners,
 * the group car and both filter sets, and the show callbacks store those results in fields. Sort,
 * shape and brand are picked from a popup list, and shape and brand picks also appear as removable
 * tags. Every filter change ends in applyFilters, which passes the sort id and the shape and brand
 * ids to whichever child fragment is showing.
 */
package com.garretia.app.ui.shop.shop;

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
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpFragment;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.CarListBean;
import com.garretia.app.bean.ChoseTypeBean;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.bean.ShopBasebean;
import com.garretia.app.databinding.FragmentShopBinding;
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

public class ShopFragment2 extends BaseMvpFragment<FragmentShopBinding, ShopPresenter> implements View.OnClickListener, ShopContract.ShopView {
    /**
     * Joined with the tab type to form the keys of the fragments map, so tab 1 is cached under
     * "d1" and tab 2 under "d2".
     */
    public static final String TAG = "d";
    private static final int TYPE_NEW_CAR = 1;
    private static final int TYPE_OLD_CAR = 2;

    /**
     * Holds TYPE_NEW_CAR or TYPE_OLD_CAR. It decides which shape and brand lists feed the popups
     * and which fragment class applyFilters casts to.
     */
    private int currentTab = 1;
    private List<ShopBannerBean> banners = new ArrayList<>();
    private List<ChoseTypeBean> popupItems = new ArrayList<>();
    private List<ChoseTypeBean> sortOptions = new ArrayList<>();

    /**
     * These start empty and are replaced as a whole by showNewCarFilters and showOldCarFilters. A
     * popup opened before the response arrives therefore lists nothing.
     */
    private List<ChoseTypeBean> newShapes = new ArrayList<>();
    private List<ChoseTypeBean> newBrands = new ArrayList<>();
    private List<ChoseTypeBean> oldShapes = new ArrayList<>();
    private List<ChoseTypeBean> oldBrands = new ArrayList<>();

    private PopupWindow popupWindow;
    private ChoseTypeAdapter popupAdapter;
    /**
     * An index of -1 means nothing is picked. The indices are positions in popupItems. A
     * selectedSortId of 0 means no sort was chosen and is sent as is to the used-car list.
     */
    private int sortIndex = -1, selectedSortId = 0, selectedShapeIndex = -1, selectedBrandIndex = -1;
    /**
     * The same objects also sit in selectedTags, and the tag click handler tells them apart by
     * reference.
     */
    private ChoseTypeBean selectedShape, selectedBrand;
    private Map<String, Fragment> fragments;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private CarListBean carInfo;
    private LayoutInflater inflater;
    /**
     * Backs tagAdapter. It holds at most one shape and one brand, because each new pick first
     * removes the previous one of its kind.
     */
    private List<ChoseTypeBean> selectedTags = new ArrayList<>();
    private TagAdapter tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newShopPresenter();
    }

    protected ShopPresenter newShopPresenter() {
        return new ShopPresenter();
    }

    @Override
    protected void initView() {
        binding.layoutGroupCar.setOnClickListener(this);
        binding.tvNewCar.setOnClickListener(this);
        binding.tvOldCar.setOnClickListener(this);
        binding.btnOrderDefual.setOnClickListener(this);
        binding.btnPrice.setOnClickListener(this);
        binding.btnCarType.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);

        // These ids, 1 to 5, are what selectedSortId takes when a sort row is picked; applyFilters
        // sends it as the first argument to the used-car list.
        sortOptions.add(new ChoseTypeBean(1, "价格最高"));
        sortOptions.add(new ChoseTypeBean(2, "价格最低"));
        sortOptions.add(new ChoseTypeBean(3, "车龄最短"));
        sortOptions.add(new ChoseTypeBean(4, "里程最少"));
        sortOptions.add(new ChoseTypeBean(5, "最新上架"));

        inflater = LayoutInflater.from(activity);
        tagAdapter = new TagAdapter<ChoseTypeBean>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, ChoseTypeBean o) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_lable_view,
                        binding.flowLayout, false);
                tv.setText(o.type);
                return tv;
            }
        };
        binding.flowLayout.setAdapter(tagAdapter);
        binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Uses a reference comparison: a tag that is not the current shape is treated as
                // the brand, since only these two kinds are ever added to selectedTags.
                if (selectedTags.get(position) == selectedShape) {
                    selectedShapeIndex = -1;
                    selectedShape = null;
                } else {
                    selectedBrandIndex = -1;
                    selectedBrand = null;
                }
                selectedTags.remove(position);
                refreshTags();
                applyFilters();
                return true;
            }
        });
        // The new-car tab must be opened here so that currentFragment is set before any click
        // reaches applyFilters. The tab button's selected state is set to match.
        switchTab(TYPE_NEW_CAR);
        binding.tvNewCar.setSelected(true);

        // The four requests run independently, and their callbacks can arrive in any order.
        presenter.loadBanners();
        presenter.loadCarInfo();

        presenter.loadNewCarFilters();
        presenter.loadOldCarFilters();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutGroupCar://查看车辆详情
                if (carInfo != null) {
                    ProductDetailActivity.start(activity, carInfo.id);
                }
                break;
            case R.id.tvNewCar://显示新车列表
                // Filters are cleared before switching so that picks from one tab do not carry
                // into the other. applyFilters is skipped while the tab's fragment is not yet
                // added, as on the first visit, when its add transaction was only just committed.
                resetFilters();
                binding.tvNewCar.setSelected(true);
                binding.tvOldCar.setSelected(false);
                switchTab(TYPE_NEW_CAR);
                if (currentFragment.isAdded()) {
                    applyFilters();
                }
                binding.scrollView.smoothScrollTo(0, 0);
                // The sort button is shown only on the used-car tab, which matches the fact that
                // only the used-car loadCars takes a sort id.
                binding.btnOrderDefual.setVisibility(View.GONE);
                break;
            case R.id.tvOldCar://显示二手车列表
                resetFilters();
                binding.tvNewCar.setSelected(false);
                binding.tvOldCar.setSelected(true);
                switchTab(TYPE_OLD_CAR);
                if (currentFragment.isAdded()) {
                    applyFilters();
                }
                binding.scrollView.smoothScrollTo(0, 0);
                binding.btnOrderDefual.setVisibility(View.VISIBLE);
                break;
            case R.id.btnOrderDefual://默认排序
                // popupItems is one list shared by all three popups. It is cleared and refilled
                // before each showPopup, and the picked positions refer into it.
                popupItems.clear();
                popupItems.addAll(sortOptions);
                showPopup(0);
                break;
            case R.id.btnPrice:
                popupItems.clear();
                if (currentTab == TYPE_NEW_CAR)
                    popupItems.addAll(newShapes);
                else
                    popupItems.addAll(oldShapes);

                // The arrow points up while the popup is open; the popup's dismiss listener turns
                // all arrows back down.
                binding.btnPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choosed_up, 0);
                showPopup(1);
                break;
            case R.id.btnCarType://车型
                popupItems.clear();
                if (currentTab == TYPE_NEW_CAR)
                    popupItems.addAll(newBrands);
                else
                    popupItems.addAll(oldBrands);

                binding.btnCarType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choosed_up, 0);
                showPopup(2);
                break;
            case R.id.btnReset://重置
                // Clears every pick and reloads the current tab's list with no filters.
                resetFilters();
                applyFilters();
                break;
        }
    }

    /**
     * Each tab's fragment is created on first use and cached under TAG + type, then shown or
     * hidden instead of replaced. Example: switchTab(1) adds NewCarFragment; switchTab(2) adds
     * OldCarFragment and hides the new-car one; switchTab(1) again only shows the cached
     * NewCarFragment and hides the used-car one.
     */
    private void switchTab(final int type) {
        currentTab = type;
        Fragment contentFragment = null;

        if (fragments == null)
            fragments = new HashMap<>();

        if (fragmentManager == null) {
            fragmentManager = getActivity().getSupportFragmentManager();
        }

        if (fragments.containsKey(TAG + type)) {
            contentFragment = fragments.get(TAG + type);
        }

        if (contentFragment == null) {
            switch (type) {
                case TYPE_NEW_CAR:
                    contentFragment = new NewCarFragment();
                    break;
                case TYPE_OLD_CAR:
                    contentFragment = new OldCarFragment();
                    break;
            }
            fragments.put(TAG + type, contentFragment);
        }

        // Nothing to switch to: go on only with a fresh fragment manager when isDestroyed() reports true
        if (contentFragment == null || currentFragment == contentFragment || activity.isFinishing()) {
            if (!fragmentManager.isDestroyed()) {
                return;
            }
            fragmentManager = getActivity().getSupportFragmentManager();
        }
        // Three cases: a fragment that is already added is shown while the current one is hidden;
        // the very first fragment is simply added; any other new fragment is added and the current
        // one hidden. commitAllowingStateLoss lets the commit go ahead even after the activity's
        // state has been saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (contentFragment.isAdded()) {
            transaction.show(contentFragment).hide(currentFragment).commitAllowingStateLoss();
        } else if (currentFragment == null) {
            transaction.add(R.id.fl_content, contentFragment).commitAllowingStateLoss();
        } else {
            transaction.add(R.id.fl_content, contentFragment).hide(currentFragment).commitAllowingStateLoss();
        }
        // currentFragment is updated right away, before the transaction runs, and applyFilters
        // relies on it to reach the visible tab.
        currentFragment = contentFragment;
    }

    /**
     * type 0 opens the sort list, 1 the shape grid and 2 the brand grid, both grids with three
     * columns. A new PopupWindow and adapter are built on every open. Being focusable and
     * outside-touchable with a background drawable lets a tap outside the popup close it.
     */
    private void showPopup(final int type) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_order_by, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.orderRecycleView);
        if (type == 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            popupAdapter = new ChoseTypeAdapter(sortIndex, popupItems);
        } else if (type == 1) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            popupAdapter = new ChoseTypeAdapter(popupItems, selectedShapeIndex);
        } else if (type == 2) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            popupAdapter = new ChoseTypeAdapter(popupItems, selectedBrandIndex);
        }

        mRecyclerView.setAdapter(popupAdapter);
        popupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissing first also fires the dismiss listener, which resets the arrows.
                popupWindow.dismiss();
                if (type == 0) {
                    // Picking the already selected position changes nothing, but the tags are
                    // still refreshed and the list is still reloaded below.
                    if (sortIndex != position) {
                        sortIndex = position;
                        selectedSortId = popupItems.get(position).id;
                    }
                } else if (type == 1) {
                    if (selectedShapeIndex != position) {
                        selectedShapeIndex = position;
                        // The previous shape is removed by reference before the new one is
                        // appended. On the first pick selectedShape is null, so nothing is
                        // removed. Example: with tags [shapeA, brandB], picking shapeC gives
                        // [brandB, shapeC].
                        selectedTags.remove(selectedShape);
                        selectedShape = popupItems.get(position);
                        selectedTags.add(selectedShape);
                    }
                } else if (type == 2) {
                    if (selectedBrandIndex != position) {
                        selectedBrandIndex = position;
                        selectedTags.remove(selectedBrand);
                        selectedBrand = popupItems.get(position);
                        selectedTags.add(selectedBrand);
                    }
                }
                refreshTags();
                applyFilters();
            }
        });

        // The popup drops down below layoutOrderBy.
        popupWindow.showAsDropDown(binding.layoutOrderBy);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetArrows();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows onStart and onStop, so it cycles only while the fragment is
        // started.
        binding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }

    /**
     * The tag strip is hidden when no tags remain, and the adapter is told to redraw from
     * selectedTags.
     */
    private void refreshTags() {
        if (selectedTags.size() > 0) {
            binding.flowLayout.setVisibility(View.VISIBLE);
        } else {
            binding.flowLayout.setVisibility(View.GONE);
        }
        tagAdapter.notifyDataChanged();
    }

    private void resetArrows() {
        binding.btnOrderDefual.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choose_down, 0);
        binding.btnPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choose_down, 0);
        binding.btnCarType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choose_down, 0);
    }

    /**
     * Clears every pick, the arrows and the tags, but does not reload. Callers follow it with
     * applyFilters or a tab switch. The filter lists themselves are kept.
     */
    private void resetFilters() {
        selectedSortId = 0;
        sortIndex = -1;
        selectedShapeIndex = -1;
        selectedBrandIndex = -1;
        selectedShape = null;
        selectedBrand = null;

        resetArrows();

        selectedTags.clear();
        tagAdapter.notifyDataChanged();
        binding.flowLayout.setVisibility(View.GONE);
    }

    /**
     * The cast follows currentTab, which switchTab sets together with currentFragment. A missing
     * shape or brand is sent as 0. With shape id 7 and no brand, the new-car tab gets loadCars(7,
     * 0), and the used-car tab sorted by "价格最低" gets loadCars(2, 7, 0).
     */
    private void applyFilters() {
        if (currentTab == TYPE_NEW_CAR) {
            ((NewCarFragment) currentFragment).loadCars(
                    selectedShape == null ? 0 : selectedShape.id,
                    selectedBrand == null ? 0 : selectedBrand.id);
        } else {
            ((OldCarFragment) currentFragment).loadCars(
                    selectedSortId,
                    selectedShape == null ? 0 : selectedShape.id,
                    selectedBrand == null ? 0 : selectedBrand.id);
        }
    }

    @Override
    protected void onHandleMessage(int action, Message msg) {

    }

    @Override
    public void showBanners(List<ShopBannerBean> data) {
        // Banners are appended, not replaced, so a second response would add its items to those
        // already in the carousel.
        banners.addAll(data);

        binding.banner
                .setImages(banners)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    /**
     * 车团车辆信息
     */
    @Override
    public void showCarInfo(CarListBean data) {
        // When the data is null, the group section is hidden, but any earlier carInfo is kept. The
        // layoutGroupCar click opens the detail screen only after carInfo has been set.
        if (data != null) {
            binding.layoutGroup.setVisibility(View.VISIBLE);
            carInfo = data;
            // The image path is appended to a fixed host prefix and center-cropped into carImg.
            Glide.with(activity).load("http://img-host.example:88/" + carInfo.vehicle_img).centerCrop().into(binding.carImg);
            binding.groupCarName.setText(carInfo.brand);
        } else {
            binding.layoutGroup.setVisibility(View.GONE);
        }
    }

    /**
     * 加载新车筛选
     */
    @Override
    public void showNewCarFilters(ShopBasebean data) {
        // The field references are replaced rather than filled. The popups read these fields each
        // time they open, so a later popup sees the new lists.
        newShapes = data.shape;
        newBrands = data.brand;
    }

    /**
     * 加载二手车筛选
     */
    @Override
    public void showOldCarFilters(ShopBasebean data) {
        oldShapes = data.shape;
        oldBrands = data.brand;
    }
}
