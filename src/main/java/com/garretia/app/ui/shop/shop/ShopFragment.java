/*
 * Runs the car shop screen: a banner, a featured-car card, new and used tabs each backed by a
 * child list fragment, and a filter bar with sort, shape and brand popups. The presenter fills in
 * the banners, the featured car and each tab's filter options through the ShopView callbacks.
 * Choosing a popup option records its index and bean, shows it as a removable tag, and calls
 * loadFragmentData. That method forwards the current ids to whichever child fragment is showing.
 * Switching tabs resets every filter before reloading, because each tab has its own option lists.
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

public class ShopFragment extends BaseMvpFragment implements View.OnClickListener, ShopContract.ShopView {
    /**
     * Prefix for the fragmentMap keys, giving "c1" for the new-car tab and "c2" for the used-car
     * tab.
     */
    public final static String FRAGMENT_TAG_PREFIX = "c";

    private static final int TAB_NEW_CAR = 1;
    private static final int TAB_OLD_CAR = 2;

    /**
     * Decides both which child class loadFragmentData casts to and which option lists the shape
     * and brand buttons offer.
     */
    private int currentTab = TAB_NEW_CAR;

    private List<ShopBannerBean> bannerList = new ArrayList<>();

    /**
     * Scratch list read by the open popup's adapter. It is cleared and refilled from one of the
     * lists below before each popup is shown.
     */
    private List<ChoseTypeBean> currentOptions = new ArrayList<>();
    private List<ChoseTypeBean> defaultOptions = new ArrayList<>();
    private List<ChoseTypeBean> shapeOptions = new ArrayList<>();
    private List<ChoseTypeBean> brandOptions = new ArrayList<>();
    /**
     * Used-car counterparts of shapeOptions and brandOptions. The presenter callbacks replace all
     * four references, and the null checks in onClick cover a null list being supplied.
     */
    private List<ChoseTypeBean> oldShapeOptions = new ArrayList<>();
    private List<ChoseTypeBean> oldBrandOptions = new ArrayList<>();

    private PopupWindow popupWindow;
    private ChoseTypeAdapter orderAdapter;
    /**
     * Index of the chosen sort row, or -1 for none. sortId holds that row's id, or 0 for none, and
     * is what the used-car list receives.
     */
    private int orderIndex = -1;
    private int sortId = 0;

    /**
     * Positions of the chosen shape and brand within the current option list, or -1 when unset.
     * The popup adapters receive them so the selection can be marked.
     */
    private int shapeIndex = -1;
    private int brandIndex = -1;

    private Map<String, Fragment> fragmentMap;
    private CarListBean selectedCar;

    private FragmentManager fragmentManager;
    private Fragment currentFragment;

    /**
     * Renders selectedTags as removable chips in flowLayout.
     */
    private TagAdapter tagAdapter;

    private LayoutInflater inflater;
    /**
     * Holds at most one bean in practice, because each shape or brand pick clears it first.
     */
    private List<ChoseTypeBean> selectedTags = new ArrayList<>();

    /**
     * Beans whose ids become the shape and brand arguments of loadCars; a null bean maps to 0.
     */
    private ChoseTypeBean selectedShape, selectedBrand;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Declared protected, so a subclass may override it to return another ShopPresenter.
     * createPresenter returns its result.
     */
    protected ShopPresenter newPresenter() {
        return new ShopPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView() {
        ((FragmentShopBinding) binding).layoutGroupCar.setOnClickListener(this);
        ((FragmentShopBinding) binding).tvOldCar.setOnClickListener(this);
        ((FragmentShopBinding) binding).tvNewCar.setOnClickListener(this);
        ((FragmentShopBinding) binding).btnOrderDefual.setOnClickListener(this);
        ((FragmentShopBinding) binding).btnPrice.setOnClickListener(this);
        ((FragmentShopBinding) binding).btnCarType.setOnClickListener(this);
        ((FragmentShopBinding) binding).btnReset.setOnClickListener(this);

        // Sort choices for the used-car list. The label is shown in the popup, and the id of the
        // picked choice is stored in sortId.
        defaultOptions.add(new ChoseTypeBean(1, "价格最高"));
        defaultOptions.add(new ChoseTypeBean(2, "价格最低"));
        defaultOptions.add(new ChoseTypeBean(3, "车龄最短"));
        defaultOptions.add(new ChoseTypeBean(4, "里程最少"));
        defaultOptions.add(new ChoseTypeBean(5, "最新上架"));

        inflater = LayoutInflater.from(activity);
        tagAdapter = new TagAdapter<ChoseTypeBean>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, ChoseTypeBean choseTypeBean) {
                TextView view = (TextView) inflater.inflate(R.layout.item_lable_view, ((FragmentShopBinding) binding).flowLayout, false);
                view.setText(choseTypeBean.type);
                return view;
            }
        };
        ((FragmentShopBinding) binding).flowLayout.setAdapter(tagAdapter);
        ((FragmentShopBinding) binding).flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Compares by identity: a tag that is selectedShape clears the shape, and any
                // other tag is treated as the brand.
                if (selectedTags.get(position) == selectedShape) {
                    shapeIndex = -1;
                    selectedShape = null;
                } else {
                    brandIndex = -1;
                    selectedBrand = null;
                }
                // The tag is removed after the fields are cleared, so the reload below no longer
                // sends the removed id.
                selectedTags.remove(position);
                updateTagView();
                loadFragmentData();
                return true;
            }
        });

        // Adds the new-car fragment before any tab click, so currentFragment is set by the time
        // onClick checks isAdded.
        switchTab(TAB_NEW_CAR);
        ((FragmentShopBinding) binding).tvNewCar.setSelected(true);

        ((ShopPresenter) presenter).loadBanners();
        ((ShopPresenter) presenter).loadCarInfo();
        ((ShopPresenter) presenter).loadNewCarFilters();
        ((ShopPresenter) presenter).loadOldCarFilters();
    }

    /**
     * Banner auto-play runs only while the fragment is started; onStop pairs with this by calling
     * stopAutoPlay.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((FragmentShopBinding) binding).banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((FragmentShopBinding) binding).banner.stopAutoPlay();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sort popup. Its button is visible only on the used-car tab, because
            // NewCarFragment.loadCars takes no sort argument.
            case R.id.btnOrderDefual:
                currentOptions.clear();
                currentOptions.addAll(defaultOptions);
                showOrderPopup(0);
                break;
            case R.id.btnPrice:
                currentOptions.clear();
                // The arrow flips up while the popup is open, and the popup's dismiss listener
                // restores all arrows through resetArrows.
                if (currentTab == TAB_NEW_CAR) {
                    if (shapeOptions != null)
                        currentOptions.addAll(shapeOptions);
                } else {
                    if (oldShapeOptions != null)
                        currentOptions.addAll(oldShapeOptions);
                }
                ((FragmentShopBinding) binding).btnPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choosed_up, 0);
                showOrderPopup(1);
                break;
            case R.id.btnCarType:
                currentOptions.clear();
                if (currentTab == TAB_NEW_CAR) {
                    if (brandOptions != null)
                        currentOptions.addAll(brandOptions);
                } else {
                    if (oldBrandOptions != null)
                        currentOptions.addAll(oldBrandOptions);
                }
                ((FragmentShopBinding) binding).btnCarType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choosed_up, 0);
                showOrderPopup(2);
                break;
            case R.id.btnReset:
                resetFilters();
                loadFragmentData();
                break;
            case R.id.tvNewCar:
                resetFilters();
                ((FragmentShopBinding) binding).tvNewCar.setSelected(true);
                ((FragmentShopBinding) binding).tvOldCar.setSelected(false);
                switchTab(TAB_NEW_CAR);
                // On a tab's first switch the transaction is committed asynchronously, so the new
                // fragment is usually not yet added. In that case it loads itself unfiltered from
                // initView, which matches the filters that were just reset.
                if (currentFragment.isAdded()) {
                    loadFragmentData();
                }
                ((FragmentShopBinding) binding).scrollView.smoothScrollTo(0, 0);
                ((FragmentShopBinding) binding).btnOrderDefual.setVisibility(View.GONE);
                break;
            case R.id.tvOldCar:
                resetFilters();
                ((FragmentShopBinding) binding).tvNewCar.setSelected(false);
                ((FragmentShopBinding) binding).tvOldCar.setSelected(true);
                switchTab(TAB_OLD_CAR);
                if (currentFragment.isAdded()) {
                    loadFragmentData();
                }
                ((FragmentShopBinding) binding).scrollView.smoothScrollTo(0, 0);
                ((FragmentShopBinding) binding).btnOrderDefual.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutGroupCar:
                // The card does something only once showCarInfo has stored a car.
                if(selectedCar != null)
                    ProductDetailActivity.start(activity, selectedCar.id);
                break;
        }
    }

    /**
     * Keeps one fragment per tab, created lazily and cached in fragmentMap. Tabs are swapped with
     * show and hide rather than replaced, so each fragment instance and its list survive the
     * switch.
     */
    private void switchTab(int tab) {
        currentTab = tab;
        if (this.fragmentMap == null) fragmentMap = new HashMap<>();
        // The activity's manager is fetched once and reused. It is fetched again below only if it
        // has since been destroyed.
        if (this.fragmentManager == null) fragmentManager = getActivity().getSupportFragmentManager();

        Fragment f = null;
        if (fragmentMap.containsKey(FRAGMENT_TAG_PREFIX + tab)) f = fragmentMap.get(FRAGMENT_TAG_PREFIX + tab);
        if (f == null) {
            switch (tab) {
                case TAB_NEW_CAR:
                    f = new NewCarFragment();
                    break;
                case TAB_OLD_CAR:
                    f = new OldCarFragment();
                    break;
            }
            fragmentMap.put(FRAGMENT_TAG_PREFIX + tab, f);
        }

        // Nothing to switch: stop here unless the fragment manager has to be fetched again
        if (f == null || currentFragment == f || activity.isFinishing()) {
            // While the manager is alive, tapping the tab that is already shown (currentFragment
            // == f) ends here with no transaction. Only a destroyed manager lets the method fall
            // through with a freshly fetched one.
            if (!fragmentManager.isDestroyed()) return;
            fragmentManager = getActivity().getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (f.isAdded()) {
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // though the change may then not be restored.
            transaction.show(f).hide(currentFragment).commitAllowingStateLoss();
        } else {
            // Only the very first switch has no current fragment to hide.
            if (currentFragment == null) {
                transaction.add(R.id.fl_content, f).commitAllowingStateLoss();
            } else {
                transaction.add(R.id.fl_content, f).hide(currentFragment).commitAllowingStateLoss();
            }
        }
        // Set before the transaction executes, so a following loadFragmentData call targets the
        // new tab's fragment.
        currentFragment = f;
    }

    /**
     * type selects the popup: 0 is the sort list in one column, 1 is shapes and 2 is brands, both
     * in a three-column grid. Each call builds a fresh PopupWindow over currentOptions.
     */
    private void showOrderPopup(int type) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_order_by, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = view.findViewById(R.id.orderRecycleView);

        if (type == 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Receives orderIndex so the current sort row can be marked.
            orderAdapter = new ChoseTypeAdapter(orderIndex, currentOptions);
        } else if (type == 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            orderAdapter = new ChoseTypeAdapter(currentOptions, shapeIndex);
        } else if (type == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            orderAdapter = new ChoseTypeAdapter(currentOptions, brandIndex);
        }

        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int postion) {
                // Dismissing first also fires resetArrows through the dismiss listener set below.
                popupWindow.dismiss();
                if (type == 0) {
                    // Picking the current row again changes nothing, but the data is still
                    // reloaded below.
                    if (orderIndex != postion) {
                        orderIndex = postion;
                        sortId = currentOptions.get(postion).id;
                    }
                } else if (type == 1) {
                    if (shapeIndex != postion) {
                        // Example: with the brand at position 4 chosen, picking shape 2 clears the
                        // tags and all selections. That leaves shapeIndex 2, brandIndex -1, sortId
                        // 0 and one shape tag, so a shape and a brand are never combined.
                        selectedTags.clear();
                        clearSelection();
                        shapeIndex = postion;
                        selectedShape = currentOptions.get(postion);
                        selectedTags.add(selectedShape);
                    }
                } else if (type == 2) {
                    if (brandIndex != postion) {
                        selectedTags.clear();
                        clearSelection();
                        brandIndex = postion;
                        selectedBrand = currentOptions.get(postion);
                        selectedTags.add(selectedBrand);
                    }
                }
                updateTagView();
                loadFragmentData();
            }
        });

        // The dismiss listener is attached after the popup is shown, and it still runs on any
        // later dismissal.
        popupWindow.showAsDropDown(((FragmentShopBinding) binding).layoutOrderBy);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetArrows();
            }
        });
    }

    /**
     * Hides the chip row when it is empty, so no blank strip remains.
     */
    private void updateTagView() {
        if (selectedTags.size() > 0) {
            ((FragmentShopBinding) binding).flowLayout.setVisibility(View.VISIBLE);
        } else {
            ((FragmentShopBinding) binding).flowLayout.setVisibility(View.GONE);
        }
        tagAdapter.notifyDataChanged();
    }

    private void resetArrows() {
        ((FragmentShopBinding) binding).btnOrderDefual.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choose_down, 0);
        ((FragmentShopBinding) binding).btnPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choose_down, 0);
        ((FragmentShopBinding) binding).btnCarType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.car_choose_down, 0);
    }

    /**
     * Clears the selections, arrows and chips but does not reload. Callers follow it with
     * loadFragmentData or a tab switch.
     */
    private void resetFilters() {
        clearSelection();
        resetArrows();

        selectedTags.clear();
        tagAdapter.notifyDataChanged();
        ((FragmentShopBinding) binding).flowLayout.setVisibility(View.GONE);
    }

    private void clearSelection() {
        // The sort is cleared too, so a shape or brand pick also drops any chosen sort.
        sortId = 0;
        shapeIndex = brandIndex = orderIndex = -1;
        selectedShape = selectedBrand = null;
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
    }

    /**
     * Casts by currentTab, relying on switchTab having set currentFragment to the matching class.
     * An unset shape or brand is sent as 0, and sortId goes first to the used-car load.
     */
    private void loadFragmentData() {
        if (currentTab == TAB_NEW_CAR) {
            ((NewCarFragment) currentFragment).loadCars(selectedBrand == null ? 0 : selectedBrand.id, selectedShape == null ? 0 : selectedShape.id);
        } else {
            ((OldCarFragment) currentFragment).loadCars(sortId, selectedBrand == null ? 0 : selectedBrand.id, selectedShape == null ? 0 : selectedShape.id);
        }
    }

    @Override
    public void showBanners(List<ShopBannerBean> list) {
        // Appends rather than replaces, so each call adds to the banners already held.
        bannerList.addAll(list);
        ((FragmentShopBinding) binding).banner.setImages(bannerList).setImageLoader(new GlideImageLoader()).start();
    }

    @Override
    public void showCarInfo(CarListBean carInfo) {
        // A null car hides the featured-car group.
        if (carInfo != null) {
            // dealNull is called before the car's fields are read for the image path and the name.
            carInfo.dealNull();
            ((FragmentShopBinding) binding).layoutGroup.setVisibility(View.VISIBLE);
            selectedCar = carInfo;
            Glide.with(activity).load("http://carshop.example:88/" + selectedCar.vehicle_img).centerCrop().into(((FragmentShopBinding) binding).carImg);
            ((FragmentShopBinding) binding).groupCarName.setText(selectedCar.brand);
        } else {
            ((FragmentShopBinding) binding).layoutGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNewCarFilters(ShopBasebean basebean) {
        // Stores the presenter's lists by reference. They are read only when a popup opens, so a
        // popup opened before this arrives shows no options.
        this.shapeOptions = basebean.shape;
        this.brandOptions = basebean.brand;
    }

    @Override
    public void showOldCarFilters(ShopBasebean basebean) {
        // Same for the used-car tab. The lists are kept apart so that each tab offers its own
        // options.
        this.oldShapeOptions = basebean.shape;
        this.oldBrandOptions = basebean.brand;
    }
}
