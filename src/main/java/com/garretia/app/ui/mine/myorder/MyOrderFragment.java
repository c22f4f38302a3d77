/*
 * Shows the current account's school-car orders in a vertical list. initView builds the adapter
 * over the fragment's own list, attaches it with an empty-state layout, then starts an
 * asynchronous request. The response callback appends the returned items to that same list and
 * notifies the adapter, so the list instance shared with the adapter must stay the one it was
 * built with.
 */
package com.garretia.app.ui.mine.myorder;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.SchoolCarBean;
import com.garretia.app.bean.SchoolOrderBaseBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.FragmentOrderBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.mine.myorder.adapter.SchoolCarAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的订单
 */
public class MyOrderFragment extends BaseFragment<FragmentOrderBinding> {

    /**
     * Shared by reference with the adapter; results are added into it and the shown code never
     * reassigns it.
     */
    private List<SchoolCarBean> schoolCars = new ArrayList<>();
    private SchoolCarAdapter adapter;

    @Override
    protected void initView() {
        adapter = new SchoolCarAdapter(schoolCars);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The empty layout shows whenever the list has no items, including before the request
        // returns.
        adapter.setEmptyView(R.layout.empty_msg,binding.recyclerView);
        loadOrders();
    }

    //获取驾校车订单
    private void loadOrders() {
        ServiceHub.getInstance().getServiceD().getSchoolOrders(UserManager.getInstance().getAccount().uid,1).enqueue(new BaseResponseCallback<BaseResponse<SchoolOrderBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<SchoolOrderBaseBean>> call, Response<BaseResponse<SchoolOrderBaseBean>> response) {
                // Once the fragment is detached, the result is dropped instead of touching the
                // list and adapter.
                if (isDetached()) return;
                // A null list leaves the current items and empty view as they are; a non-null list
                // is appended, not swapped in.
                if (response.body().getData().list != null) {
                    schoolCars.addAll(response.body().getData().list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_order;
    }

}
