/*
 * Shows a list of schools with a banner above it, fetched through SchoolCarListPresenter. initView
 * builds the adapter on the schoolCars list and asks the presenter to load. The presenter then
 * calls showLoading, then showSchoolCars and hideLoading or showError; these switch the
 * pointDataView states and refill the shared lists. Tapping a row opens SchoolDetailActivity for
 * that school.
 */
package com.garretia.app.ui.school.school;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.SchoolCarBaseBean;
import com.garretia.app.bean.SchoolCarBean;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.databinding.SchoolCarBinding;
import com.garretia.app.ui.school.adapter.SchoolCarAdapter;
import com.garretia.app.ui.school.schooldetail.SchoolDetailActivity;
import com.garretia.app.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ActivitySchoolCar extends BaseMvpActivity implements SchoolCarContract.SchoolCarView {

    private SchoolCarAdapter schoolCarAdapter;

    private List<ShopBannerBean> banners = new ArrayList<>();
    /**
     * The adapter is built on this same list, so showSchoolCars refills it in place and only has
     * to notify the adapter.
     */
    private List<SchoolCarBean> schoolCars = new ArrayList<>();

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {
        ((SchoolCarBinding) binding).pointDataView.showLoading();
    }

    @Override
    public void showError() {
        ((SchoolCarBinding) binding).pointDataView.showError();
    }

    @Override
    public void hideLoading() {
        ((SchoolCarBinding) binding).pointDataView.showContent();
    }

    protected SchoolCarListPresenter newPresenter() {
        return new SchoolCarListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_car;
    }

    @Override
    protected void initView() {
        // All setup happens only when a presenter exists, including creating the adapter that
        // showSchoolCars later notifies.
        if (presenter != null) {

            // 设置ToolBar的标题
            ((SchoolCarBinding) binding).titleBar.setTitle(getResources().getString(R.string.bottom_school_car));

            // 设置学校车的recyclerView
            schoolCarAdapter = new SchoolCarAdapter(schoolCars);
            ((SchoolCarBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ((SchoolCarBinding) binding).recyclerView.setAdapter(schoolCarAdapter);
            // The empty_msg layout is attached to the list's parent and shows whenever schoolCars
            // is empty, for example before the first load.
            schoolCarAdapter.setEmptyView(R.layout.empty_msg, (ViewGroup) ((SchoolCarBinding) binding).recyclerView.getParent());

            schoolCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes straight into schoolCars, the list the adapter displays.
                    SchoolDetailActivity.start(activity, schoolCars.get(position));
                }
            });

            // 加载数据
            ((SchoolCarListPresenter) presenter).loadSchoolCars();
        }
    }

    @Override
    public void showSchoolCars(SchoolCarBaseBean data) {
        // A null result leaves the current list and banner untouched. Otherwise both lists are
        // replaced: a response with 3 schools and 2 banners yields exactly 3 rows and 2 banner
        // images, whatever was shown before.
        if (data != null) {
            schoolCars.clear();
            banners.clear();

            schoolCars.addAll(data.school_list);
            banners.addAll(data.roll);
            schoolCarAdapter.notifyDataSetChanged();

            ((SchoolCarBinding) binding).banner.setImages(banners)
                    .setImageLoader(new GlideImageLoader()).start();
        }
    }

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, ActivitySchoolCar.class));
    }
}
