/*
 * Lists used cars from the shop service's old-car endpoint, filtered by a price value, a brand id
 * and a shape id. initView binds carList to the adapter with an empty-state view, marks a tapped
 * item before opening the detail screen, and issues an unfiltered first load. ShopFragment calls
 * loadCars again as its sort and filters change. A successful response replaces the list contents
 * and refreshes the adapter.
 */
package com.garretia.app.ui.shop.shop;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.CarListBean;
import com.garretia.app.bean.ShopBasebean;
import com.garretia.app.databinding.OldCarBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.shop.CarDetailActivity;
import com.garretia.app.ui.shop.adapter.OldCarAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OldCarFragment extends BaseFragment<OldCarBinding>{

    private List<CarListBean> carList = new ArrayList<>();
    private OldCarAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_car;
    }

    @Override
    protected void initView() {
        adapter = new OldCarAdapter(carList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_msg,(ViewGroup) binding.recyclerView.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is flagged as old before the detail screen opens. The false flag
                // mirrors NewCarFragment passing true.
                carList.get(position).is_old = true;
                CarDetailActivity.start(activity, carList.get(position).id, false);
            }
        });
        loadCars(0, 0, 0);
    }

    /**
     * ShopFragment passes its sortId as price, and 0 for each of the three arguments when nothing
     * is chosen.
     */
    public void loadCars(int price, int brand, int shape) {
        ServiceHub.getInstance().getShopService().getOldCarList(price, brand, shape).enqueue(new BaseResponseCallback<BaseResponse<ShopBasebean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<ShopBasebean>> call, Response<BaseResponse<ShopBasebean>> response) {
                // Results that arrive after detach are skipped, so the list of a screen that is
                // gone is not touched.
                if (isDetached()) return;
                // The list is refilled in place, so the adapter and the position lookups in the
                // click handler share one list.
                carList.clear();
                carList.addAll(response.body().getData().list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
    }

}
