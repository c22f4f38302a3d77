/*
 * Fragment form of the school list. It builds the same adapter, banner and loading states as
 * ActivitySchoolCar and loads through SchoolCarListPresenter, but it sets up without checking for
 * a presenter and reloads on login. When a LoginStateEvent arrives while the user is logged in,
 * the list is emptied and fetched again. The presenter's callbacks then refill it through
 * showSchoolCars.
 */
package com.garretia.app.ui.school.school;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.otto.Subscribe;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpFragment;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.SchoolCarBaseBean;
import com.garretia.app.bean.SchoolCarBean;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.event.LoginStateEvent;
import com.garretia.app.databinding.SchoolCarBinding2;
import com.garretia.app.ui.school.adapter.SchoolCarAdapter;
import com.garretia.app.ui.school.schooldetail.SchoolDetailActivity;
import com.garretia.app.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SchoolCarFragment extends BaseMvpFragment implements SchoolCarContract.SchoolCarView {

    private SchoolCarAdapter schoolCarAdapter;

    private List<ShopBannerBean> banners = new ArrayList<>();
    /**
     * The adapter shares this list, so clearing or refilling it here changes the rows once the
     * adapter is notified.
     */
    private List<SchoolCarBean> schoolCars = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    protected SchoolCarListPresenter newPresenter() {
        return new SchoolCarListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_car;
    }

    /**
     * presenter must already be a SchoolCarListPresenter, as newPresenter returns, or the
     * final cast fails.
     */
    @Override
    protected void initView() {
        // 设置学校车的recyclerView
        schoolCarAdapter = new SchoolCarAdapter(schoolCars);
        ((SchoolCarBinding2) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((SchoolCarBinding2) binding).recyclerView.setAdapter(schoolCarAdapter);
        // Rows stay empty until the first response, so empty_msg shows at first; it is attached to
        // the list's parent view.
        schoolCarAdapter.setEmptyView(R.layout.empty_msg, (ViewGroup) ((SchoolCarBinding2) binding).recyclerView.getParent());

        schoolCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolDetailActivity.start(activity, schoolCars.get(position));
            }
        });

        ((SchoolCarListPresenter) presenter).loadSchoolCars();

    }

    @Override
    public void showLoading() {
        ((SchoolCarBinding2) binding).pointDataView.showLoading();
    }

    @Override
    public void showError() {
        ((SchoolCarBinding2) binding).pointDataView.showError();
    }

    @Override
    public void hideLoading() {
        ((SchoolCarBinding2) binding).pointDataView.showContent();
    }

    @Override
    public void showSchoolCars(SchoolCarBaseBean data) {
        // Null data changes nothing; otherwise the school and banner lists are both cleared, then
        // refilled, so stale entries never survive a reload.
        if (data != null) {
            schoolCars.clear();
            banners.clear();

            schoolCars.addAll(data.school_list);
            banners.addAll(data.roll);
            schoolCarAdapter.notifyDataSetChanged();

            ((SchoolCarBinding2) binding).banner.setImages(banners)
                    .setImageLoader(new GlideImageLoader()).start();
        }
    }

    /**
     * Otto calls this only while the fragment is registered on a bus; the handler uses the adapter
     * and the presenter, so it relies on initView having run.
     */
    @Subscribe
    public void onLoginStateChanged(LoginStateEvent event) {
        // Only a logged-in state triggers work. The list is cleared and notified first, so the old
        // rows vanish and the empty view shows while the reload runs. Banners keep their images
        // until showSchoolCars replaces them.
        if (UserManager.getInstance().isLoggedIn()) {
            schoolCars.clear();
            schoolCarAdapter.notifyDataSetChanged();
            ((SchoolCarListPresenter) presenter).loadSchoolCars();
        }
    }
}
