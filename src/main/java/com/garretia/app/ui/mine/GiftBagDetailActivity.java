/*
 * Shows one gift bag, loaded by the id passed in the "data" extra: its image, privilege text,
 * exchange address, price and goods list. The buy button builds a payment bean from the loaded
 * detail and the logged-in account and opens the payment screen. A user who is not logged in is
 * sent to login instead. giftDetail stays null until the load succeeds, and until then a buy tap
 * does nothing.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.GiftBagBaseDetail;
import com.garretia.app.bean.GiftBagPayBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityGiftBagDetailBinding;
import com.garretia.app.network.ApiServiceHub;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.mine.adapter.GoodsAdapter;
import com.garretia.app.ui.school.PayActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GiftBagDetailActivity extends BaseActivity<ActivityGiftBagDetailBinding>
        implements View.OnClickListener {
    /**
     * Holds -1 when the extra is missing, and that value is still sent in the detail request.
     */
    private int giftId;
    private GiftBagBaseDetail.GiftBagDetail giftDetail;
    private List<GiftBagBaseDetail.GoodsDetail> goods = new ArrayList<>();
    private GoodsAdapter goodsAdapter;

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, GiftBagDetailActivity.class);
        starter.putExtra("data", id);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBuy:
                if (UserManager.getInstance().isLoggedIn()) {
                    // A tap before the detail has loaded is ignored, because the price is taken
                    // from it.
                    if (giftDetail == null) {
                        break;
                    }
                    // The price comes from the server detail, not from the screen. The platform
                    // label "Android" is sent as a literal.
                    GiftBagPayBean bean = new GiftBagPayBean(UserManager.getInstance().getAccount().uid, giftDetail.price, giftId, UserManager.getInstance().getAccount().iphone, "Android");
                    PayActivity.startGiftBagPay(activity, bean);
                } else {
                    LoginActivity.start(this);
                }
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        giftId = getIntent().getIntExtra("data", -1);

        binding.titleBar.setTitle(R.string.gift_bag_info);
        binding.btnBuy.setOnClickListener(this);

        goodsAdapter = new GoodsAdapter(goods);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(goodsAdapter);

        loadDetail();
    }

    private void loadDetail() {
        binding.pointDataView.showLoading();

        ApiServiceHub.getInstance().getServiceF().getGiftDetail(giftId).enqueue(
                new BaseResponseCallback<BaseResponse<GiftBagBaseDetail>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<GiftBagBaseDetail>> call, Response<BaseResponse<GiftBagBaseDetail>> response) {
                        if (isFinishing()) {
                            return;
                        }

                        giftDetail = response.body().getData().list;
                        // In the response, list carries the single gift detail and lists carries
                        // its goods entries. goods is appended to, which matches the single load
                        // started from initView.
                        goods.addAll(response.body().getData().lists);
                        goodsAdapter.notifyDataSetChanged();

                        // The image path from the server is appended to a fixed base address to
                        // form the full image URL.
                        Glide.with(activity)
                                .load("http://app-server.example:88/" + giftDetail.image)
                                .into(binding.giftImg);
                        binding.privilege.setText(giftDetail.privilege);
                        binding.exchangeAddress.setText(giftDetail.address);
                        binding.tvGiftPrice.setText(giftDetail.price);
                        binding.pointDataView.showContent();
                    }

                    @Override
                    protected void handleError(Call<BaseResponse<GiftBagBaseDetail>> call, Throwable t, Response<BaseResponse<GiftBagBaseDetail>> response) {
                        super.handleError(call, t, response);
                        // On failure the error state replaces the loading view, and giftDetail
                        // stays null, so buying stays disabled.
                        binding.pointDataView.showError();
                    }
                });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_bag_detail;
    }
}
