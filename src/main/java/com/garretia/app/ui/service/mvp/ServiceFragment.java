/*
 * Shows the service list tab: initView builds the RecyclerView and a ServiceAdapter over the
 * services list, then asks ServiceListPresenter to load, and the presenter answers through
 * showServices. The fragment and the adapter share one list instance, so showServices refills it
 * in place, and item clicks read ids from that same list.
 */
package com.garretia.app.ui.service.mvp;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpFragment;
import com.garretia.app.bean.ServiceBean;
import com.garretia.app.databinding.ServiceBinding2;
import com.garretia.app.ui.service.ServiceListActivity;
import com.garretia.app.ui.service.adapter.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseMvpFragment implements ServiceContract.ServiceView {

    /**
     * Handed to the adapter by reference. It is only cleared and refilled and is never reassigned,
     * which keeps the adapter and the click handler on the same data.
     */
    private List<ServiceBean> services = new ArrayList<>();
    private ServiceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected ServiceListPresenter newPresenter() {
        return new ServiceListPresenter();
    }

    @Override
    protected void initView() {
        ((ServiceBinding2) binding).titleBar.setTitle(R.string.bottom_service);
        ((ServiceBinding2) binding).titleBar.getBack().setVisibility(View.GONE);
        adapter = new ServiceAdapter(services);
        ((ServiceBinding2) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((ServiceBinding2) binding).recyclerView.setAdapter(adapter);
        // The empty layout is attached to the RecyclerView's parent and appears when the list has
        // no rows.
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup)((ServiceBinding2) binding).recyclerView.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the list screen for the tapped service, using the id of the row at that
                // position.
                ServiceListActivity.start(activity, services.get(position).id);
            }
        });
        ((ServiceListPresenter) presenter).loadServices();
    }

    @Override
    public void showServices(List<ServiceBean> data) {
        // Replaces the existing rows with the loaded ones.
        services.clear();
        services.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onHandleMessage(int msgId, Message msg) {

    }
}
