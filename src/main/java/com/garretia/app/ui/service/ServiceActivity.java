/*
 * Lists service entries fetched from the server and opens ServiceListActivity for the tapped
 * entry. initView binds an adapter to the shared serviceList and then calls loadServices. That
 * method fills the list asynchronously and switches pointDataView between its loading, content and
 * error states.
 */
package com.garretia.app.ui.service;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.ServiceBean;
import com.garretia.app.databinding.ServiceBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.service.adapter.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceActivity extends BaseActivity<ServiceBinding> {

    /**
     * The adapter holds this same list object, so loadServices only appends rows and notifies.
     * Each successful load adds rows and never clears old ones, so a second call would show every
     * entry twice.
     */
    private List<ServiceBean> serviceList = new ArrayList<>();
    private ServiceAdapter adapter;

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.points_exchange);
        adapter = new ServiceAdapter(serviceList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The empty view is added to the RecyclerView's parent, so it shows whenever the shared
        // list has no rows.
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding.recyclerView.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The position indexes serviceList directly, which works only because the adapter
                // displays exactly that list.
                ServiceListActivity.start(activity, serviceList.get(position).id);
            }
        });
        // This runs last, so the adapter and empty view are in place before a response can arrive.
        loadServices();
    }


    public void loadServices() {
        // Loading state first; the success callback replaces it with content, and the error
        // callback replaces it with the error view.
        binding.pointDataView.showLoading();
        ApiClient.getInstance().getServiceF().getServiceList().enqueue(new BaseResponseCallback<BaseResponse<List<ServiceBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<List<ServiceBean>>> call, Response<BaseResponse<List<ServiceBean>>> response) {
                // The response can arrive after the user has left the screen, so no views are
                // touched once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                serviceList.addAll(response.body().getData());
                adapter.notifyDataSetChanged();
                binding.pointDataView.showContent();
            }

            @Override
            protected void handleError(Call<BaseResponse<List<ServiceBean>>> call, Throwable throwable, Response<BaseResponse<List<ServiceBean>>> response) {
                super.handleError(call, throwable, response);
                binding.pointDataView.showError();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    /**
     * Needs no extras, unlike the other two screens in this package.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceActivity.class));
    }
}
