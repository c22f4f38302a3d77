/*
 * Shows one status slice of the user's orders on the same layout and adapter as the full order
 * list. The integer extra "type" picks the title and which OrderApiClient call to make: 1 for
 * awaiting payment, 2 for awaiting use, 3 for cancelled. All three callbacks merge the reply the
 * same way: five category arrays appended to orders with orderType 5 down to 1, then any roll
 * images go to the banner. pointDataView goes from loading to empty or content, or to error. A
 * type outside 1 to 3 sets no title and sends no request.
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
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.OrderApiClient;
import com.garretia.app.ui.mine.myorder.adapter.MyOrderAdapter;
import com.garretia.app.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyStatusOrderActivity extends BaseActivity<ActivityMyOrderBinding> {

    /**
     * Reads orders directly, so every loader fills the list by appending and then refreshing.
     */
    private MyOrderAdapter orderAdapter;
    /**
     * Appended to by whichever loader initView picked; it starts empty because only one loader
     * runs per screen.
     */
    private List<MyOrderBean> orders = new ArrayList<>();
    /**
     * Filled from the reply's roll only when present and then handed to the banner.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    /**
     * Read once from the launching intent and used only to choose the title and loader.
     */
    private int statusType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {

        orderAdapter = new MyOrderAdapter(orders);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(orderAdapter);
        // The placeholder layout uses the recycler's parent as its container.
        orderAdapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding
                .recyclerView.getParent());

        // Defaults to 1 when the extra is missing, so a bare launch shows orders awaiting payment.
        statusType = getIntent().getIntExtra("type", 1);
        if(statusType == 1) {
            binding.titleBar.setTitle(R.string.my_wait_pay);
            loadWaitPayOrders();

        } else if(statusType == 2) {
            binding.titleBar.setTitle(R.string.my_wait_use);
            loadWaitUseOrders();

        } else if(statusType == 3) {
            binding.titleBar.setTitle(R.string.my_cancel);
            // Type 3 goes through the service's cancelOrder call, whose reply is read as the same
            // order bundle as the other two.
            loadCancelledOrders();

        }
    }

    /**
     * Loads the orders awaiting use for the account's uid.
     */
    private void loadWaitUseOrders() {
        // Loading shows first and is replaced by the callback's empty, content or error state.
        binding.pointDataView.showLoading();

        OrderApiClient.getInstance().getService().getUnusedOrders(UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse<MyOrderBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<MyOrderBaseBean>> call,
                                  Response<BaseResponse<MyOrderBaseBean>> response) {
                // The callback skips all updates once the activity is finishing.
                if(isFinishing()) return;
                MyOrderBaseBean data = response.body().getData();
                // Merge order is exchange, gift, school, team, then check, and a null category
                // adds nothing.
                if(data.exchange != null) {
                    for(MyOrderBean bean : data.exchange) {
                        bean.orderType = 5;
                        // Only exchange entries take their display name from seller_name.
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
                // One refresh after all five categories are appended.
                orderAdapter.notifyDataSetChanged();
                // Zero merged entries across every category selects the empty state.
                if(orders.size() == 0) {
                    binding.pointDataView.showEmpty();
                } else {
                    binding.pointDataView.showContent();
                }

                // No roll in the reply leaves the banner unstarted.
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
                // Base error handling runs before the data view shows its error state.
                super.handleError(call, throwable, response);
                binding.pointDataView.showError();
            }
        });
    }

    /**
     * Loads the orders awaiting payment, the default view when the type extra is 1 or absent.
     */
    private void loadWaitPayOrders() {
        // The loading state covers the time until the unpaid request answers.
        binding.pointDataView.showLoading();

        OrderApiClient.getInstance().getService().getUnpaidOrders(UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse<MyOrderBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<MyOrderBaseBean>> call,
                                  Response<BaseResponse<MyOrderBaseBean>> response) {
                if(isFinishing()) return;
                // The merge below matches the other two loaders, so an order's orderType depends
                // only on its category, not on the status shown.
                MyOrderBaseBean data = response.body().getData();
                if(data.exchange != null) {
                    for(MyOrderBean bean : data.exchange) {
                        // For example, a reply with two exchange entries and one team entry yields
                        // orderType values 5, 5, 2 in that order.
                        bean.orderType = 5;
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
                // Empty only when all five categories together added nothing.
                if(orders.size() == 0) {
                    binding.pointDataView.showEmpty();
                } else {
                    binding.pointDataView.showContent();
                }

                if(data.roll != null) {
                    // Roll images are appended to banners before the banner is configured and
                    // started.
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
                // A failed unpaid request leaves the list untouched and shows the error state.
                binding.pointDataView.showError();
            }
        });
    }

    /**
     * Loads cancelled orders through cancelOrder with the account's uid.
     */
    private void loadCancelledOrders() {
        // Loading is shown before the request goes out.
        binding.pointDataView.showLoading();

        OrderApiClient.getInstance().getService().cancelOrder(UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse<MyOrderBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<MyOrderBaseBean>> call,
                                  Response<BaseResponse<MyOrderBaseBean>> response) {
                // A finishing activity is not touched by a late reply.
                if(isFinishing()) return;
                MyOrderBaseBean data = response.body().getData();
                // The same five-way merge as the other loaders, in the same category order.
                if(data.exchange != null) {
                    for(MyOrderBean bean : data.exchange) {
                        bean.orderType = 5;
                        // The exchange name is copied from seller_name here too.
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
                // The empty state stands for no cancelled orders in any category.
                if(orders.size() == 0) {
                    binding.pointDataView.showEmpty();
                } else {
                    binding.pointDataView.showContent();
                }

                // The banner starts only when the cancelled-orders reply carries roll images.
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
                // On failure the data view shows its error state after the base handling.
                binding.pointDataView.showError();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    /**
     * The type goes in as the "type" extra; initView reads it, so only 1, 2 or 3 start a load.
     */
    public static void start(Context from, int type) {
        Intent intent = new Intent(from, MyStatusOrderActivity.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

}
