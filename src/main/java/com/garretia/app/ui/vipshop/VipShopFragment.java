/*
 * Fragment for the shop home screen, driven by VipShopPresenter. initView wires the shortcut
 * buttons, asks the presenter to load, and attaches the scroll and grid listeners. The presenter
 * then calls showLoading, showHomeData, hideLoading or showError back on this view. showHomeData
 * fills the banner and refills shopList, which the grid adapter shares. The last scroll position
 * is kept in static fields so restoreScroll can put the scroll view back there.
 */
package com.garretia.app.ui.vipshop;

import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.garretia.app.R;
import com.garretia.app.base.BaseMvpFragment;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.beannew.ServiceListBean;
import com.garretia.app.databinding.FragmentVipShopBinding;
import com.garretia.app.ui.service.ServiceActivity;
import com.garretia.app.ui.service.ServiceDetailActivity;
import com.garretia.app.ui.vipshop.adapter.VipShopListAdapter;
import com.garretia.app.ui.vipshop.sub.HotSellActivity;
import com.garretia.app.ui.vipshop.sub.MayLikeActivity;
import com.garretia.app.ui.vipshop.sub.VipShopTypeListActivity;
import com.garretia.app.utils.GlideImageLoader;
import com.myandroid.tools.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shop home screen: banner, category shortcuts and a service grid, filled by VipShopPresenter
 * through VipShopContract.VipShopView.
 */
public class VipShopFragment extends BaseMvpFragment
        implements View.OnClickListener, View.OnScrollChangeListener, VipShopContract.VipShopView {

    public static final String TAG = "b";
    private Fragment currentFragment;
    private Map<String, Fragment> fragmentMap;
    private FragmentManager fragmentManager;
    private VipShopListAdapter adapter;
    /**
     * Shared with VipShopListAdapter and read by the grid item click, so both see the same
     * positions. It is only cleared and refilled, never reassigned.
     */
    private List<ServiceDetailBean> shopList = new ArrayList<ServiceDetailBean>();

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter, so a subclass can supply a different VipShopPresenter.
        return newPresenter();
    }

    @Override
    public void showLoading() {
        ((FragmentVipShopBinding) binding).pointDataView.showLoading();

    }



    @Override
    public void showError() {
        ((FragmentVipShopBinding) binding).pointDataView.showError();
    }



    @Override
    public void hideLoading() {
        ((FragmentVipShopBinding) binding).pointDataView.hideLoading();
    }

    @Override
    public void showHomeData(ServiceListBean serviceListBean) {
        ((FragmentVipShopBinding) binding).banner.setImages(serviceListBean.bannerList).setImageLoader(new GlideImageLoader()).start();
        ((FragmentVipShopBinding) binding).banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Replacing the contents in place keeps the adapter's list reference valid, so
        // notifyDataSetChanged is enough to redraw the grid.
        shopList.clear();
        shopList.addAll(serviceListBean.list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        adapter = new VipShopListAdapter(activity, shopList);
        ((FragmentVipShopBinding) binding).gridView.setAdapter(adapter);
        ((FragmentVipShopBinding) binding).hotsell.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).near.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).like.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).hot.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).vipShop.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).carClean.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).carEle.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).carRepair.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).carParts.setOnClickListener(this);
        ((FragmentVipShopBinding) binding).carHelp.setOnClickListener(this);

        ((VipShopPresenter) presenter).loadData();

        ((FragmentVipShopBinding) binding).rootScrollView.setOnScrollChangeListener(this);

        ((FragmentVipShopBinding) binding).gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ServiceDetailBean data = shopList.get(position);
                ServiceDetailActivity.start(activity,data.id);
            }
        });

        ((FragmentVipShopBinding) binding).gridView.setEmptyView(((FragmentVipShopBinding) binding).empty);

    }




    @Override
    public void onResume() {
        super.onResume();

    }

    protected VipShopPresenter newPresenter() {
        VipShopPresenter presenter = new VipShopPresenter();
        return presenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_shop;
    }

    @Override
    protected void onHandleMessage(int msgType, Message obj) {

    }

    @Override
    public void onClick(View v) {
        // hotsell and hot both open HotSellActivity. The six category buttons each pass their own
        // fixed number, 2 through 7, to VipShopTypeListActivity.
        switch (v.getId()) {
            case R.id.hotsell:
                HotSellActivity.start(activity);
                break;
            case R.id.near:
                ServiceActivity.start(activity);
                break;
            case R.id.like:
                MayLikeActivity.start(activity);
                break;
            case R.id.hot:
                HotSellActivity.start(activity);
                break;
            case R.id.vipShop:
                VipShopTypeListActivity.start(activity, 2);
                break;
            case R.id.carClean:
                VipShopTypeListActivity.start(activity, 3);
                break;
            case R.id.carEle:
                VipShopTypeListActivity.start(activity, 4);
                break;
            case R.id.carRepair:
                VipShopTypeListActivity.start(activity, 5);
                break;
            case R.id.carParts:
                VipShopTypeListActivity.start(activity, 6);
                break;
            case R.id.carHelp:
                VipShopTypeListActivity.start(activity, 7);
                break;
            default:
                break;
        }
    }

    /**
     * Scrolls back to the vertical position last stored by onScrollChange, or to 0 if none has
     * been stored yet.
     */
    public void restoreScroll() {
        ((FragmentVipShopBinding) binding).rootScrollView.scrollTo(0, scrollY);
    }



    /**
     * These fields are static, so every instance shares them and they outlive a recreated fragment
     * within the same process. scrolled is set true only in onScrollChange and never back, so
     * initialScrollY is captured once.
     */
    public static boolean scrolled = false;
    public static int scrollY = 0;
    public static int initialScrollY = 0;

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtils.log("滑动从:" + oldScrollY);
        LogUtils.log("滑动到:" + scrollY);
        // The first scroll event fixes the baseline. For example, events at 0, then 240, then 0
        // give initialScrollY 0 and leave the stored scrollY at 240, because positions equal to
        // the baseline are not stored.
        if (!scrolled) {
            scrolled = true;
            initialScrollY = scrollY;
        }
        if (scrollY != initialScrollY) {
            // The parameter hides the static field, so this.scrollY is what writes the static
            // value.
            this.scrollY = scrollY;
        }
    }

}
