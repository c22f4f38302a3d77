/*
 * Shows a paged list of points exchange records for the current account uid. Each page is appended
 * to the list the adapter shares, and the counter starts at 1 and advances only after a page with
 * items. An empty page ends load-more, while a failed request leaves the counter unchanged so the
 * same page is fetched again.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BasePageData;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.PointsHisBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityPointsHisBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.mine.adapter.PointsHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PointsHisActivity extends BaseActivity<ActivityPointsHisBinding> {
    private PointsHistoryAdapter adapter;
    /**
     * After two pages with items this becomes 3.
     */
    private int page = 1;
    /**
     * The adapter reads this list directly, so appending to it plus notifyDataSetChanged shows new
     * rows.
     */
    private List<PointsHisBean> records = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_his;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.exchange_his);
        adapter = new PointsHistoryAdapter(records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding.recyclerView.getParent());
        // Load-more is attached to the recycler view passed as the second argument.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadRecords();
            }
        }, binding.recyclerView);

        // Hidden in both the success and the error callback of loadRecords.
        binding.pointDataView.showLoading();

        loadRecords();
    }

    private void loadRecords() {
        // The uid is read from UserManager on every request.
        ServiceHub.getInstance().getCommonService().integralExchange(UserManager.getInstance().getAccount().uid, page).enqueue(new BaseResponseCallback<BaseResponse<BasePageData<PointsHisBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<BasePageData<PointsHisBean>>> call, Response<BaseResponse<BasePageData<PointsHisBean>>> response) {
                if (isFinishing()) {
                    return;
                }
                List<PointsHisBean> data = response.body().getData().data;

                // An empty page calls loadMoreEnd, so the adapter stops requesting.
                if (data.size() > 0) {
                    page++;
                    records.addAll(data);
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                binding.pointDataView.hideLoading();
            }

            @Override
            protected void handleError(Call<BaseResponse<BasePageData<PointsHisBean>>> call, Throwable t, Response<BaseResponse<BasePageData<PointsHisBean>>> response) {
                super.handleError(call, t, response);
                binding.pointDataView.hideLoading();
                // The page was not advanced, so the next load-more request retries the same page.
                adapter.loadMoreComplete();
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PointsHisActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }
}
