/*
 * Shows all of the user's orders from one request. The reply's five category arrays are merged
 * into orders, each entry tagged with an orderType from 5 down to 1, and any banner images in roll
 * start the top banner. pointDataView moves from loading to empty or content on success, and to
 * error on failure. The adapter reads orders directly, so appending and refreshing is what makes
 * rows show.
 */
package com.garretia.app.ui.mine.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.MyOrderBaseBean;
import com.garretia.app.bean.MyOrderBean;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityMyOrderBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.mine.myorder.adapter.MyOrderAdapter;
import com.garretia.app.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {

    private MyOrderAdapter orderAdapter;
    /**
     * Shared with MyOrderAdapter and filled only by the request callback.
     */
    private List<MyOrderBean> orders = new ArrayList<>();
    /**
     * Kept apart from orders and handed to the banner once the reply arrives.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.my_order);

        orderAdapter = new MyOrderAdapter(orders);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(orderAdapter);
        // The placeholder layout uses the recycler's parent as its container.
        orderAdapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding
                .recyclerView.getParent());

        loadOrders();
    }

    private void loadOrders() {
        // Shown before the request so the screen has a state until onSuccess or handleError
        // replaces it.
        binding.pointDataView.showLoading();


        ApiClient.getInstance().getApiService().getOrders(UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse<MyOrderBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<MyOrderBaseBean>> call,
                                  Response<BaseResponse<MyOrderBaseBean>> response) {
                    // A finishing activity is not updated.
                    if(isFinishing()) return;
                    MyOrderBaseBean data = response.body().getData();
                    // Categories are merged in a fixed order (exchange, gift, school, team,
                    // check), and a null array is skipped; one exchange and two check entries give
                    // orderType values 5, 1, 1.
                    if(data.exchange != null) {
                        for(MyOrderBean bean : data.exchange) {
                            bean.orderType = 5;
                            // Only exchange entries copy seller_name into name before being added.
                            bean.name = bean.seller_name;
                            orders.add(bean);
                        }
                    }

                    if(data.gift != null) {
                        for(MyOrderBean bean : data.gift) {
                            bean.orderType = 4;
                            orders.add(bean);
                        }
                    }

                    if(data.school != null) {
                        for(MyOrderBean bean : data.school) {
                            bean.orderType = 3;
                            orders.add(bean);
                        }
                    }

                    if(data.team != null) {
                        for(MyOrderBean bean : data.team) {
                            bean.orderType = 2;
                            orders.add(bean);
                        }
                    }

                    if(data.check != null) {
                        for(MyOrderBean bean : data.check) {
                            bean.orderType = 1;
                            orders.add(bean);
                        }
                    }
                    orderAdapter.notifyDataSetChanged();
                    // With no entries in any category the empty state shows instead of the list.
                    if(orders.size() == 0) {
                        binding.pointDataView.showEmpty();
                    } else {
                        binding.pointDataView.showContent();
                    }

                    // Banners are set up only when roll is present; style 0 and a Glide-based
                    // loader are applied before start.
                    if(data.roll != null) {
                        banners.addAll(data.roll);
                        binding.banner.setImages(banners)
                                .setBannerStyle(0)
                                .setImageLoader(new GlideImageLoader())
                                .start();
                    }
                    binding.pointDataView.showContent();
            }

            @Override
            protected void handleError(Call<BaseResponse<MyOrderBaseBean>> call, Throwable throwable,
                                       Response<BaseResponse<MyOrderBaseBean>> response) {
                super.handleError(call, throwable, response);
                // The base error handling runs first, then the data view switches to its error
                // state.
                binding.pointDataView.showError();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    public static void start(Context from) {
        Intent intent = new Intent(from, MyOrderActivity.class);

        from.startActivity(intent);
    }

}
