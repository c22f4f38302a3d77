/*
 * Lists gift bags fetched from the server and opens the detail screen for a tapped one. The gifts
 * list is shared with the adapter, so the response is appended into it and the adapter notified. A
 * loading state shows until the request succeeds or fails, and it then switches to the content or
 * the error state.
 */
package com.garretia.app.ui.mine;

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
import com.garretia.app.bean.GiftBagBaseBean;
import com.garretia.app.databinding.ActivityGiftBagBinding;
import com.garretia.app.network.ApiServiceHub;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.mine.adapter.GiftBagAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GiftBagActivity extends BaseActivity<ActivityGiftBagBinding> implements View.OnClickListener {
    /**
     * The adapter receives this same instance, which is why results are appended to it rather than
     * assigned as a new list.
     */
    private List<GiftBagBaseBean.GiftBagBean> gifts = new ArrayList<>();
    private GiftBagAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, GiftBagActivity.class);
        context.startActivity(starter);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.gift_bag);

        adapter = new GiftBagAdapter(gifts);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The adapter shows this layout whenever gifts has no items, for example when the server
        // returns an empty list.
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding.recyclerView.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes gifts directly because the adapter displays that same list.
                GiftBagDetailActivity.start(activity, gifts.get(position).id);
            }
        });

        binding.pointDataView.showLoading();
        loadGifts();
    }

    private void loadGifts() {
        ApiServiceHub.getInstance().getServiceF().getGift().enqueue(
                new BaseResponseCallback<BaseResponse<GiftBagBaseBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<GiftBagBaseBean>> call, Response<BaseResponse<GiftBagBaseBean>> response) {
                        // A response that arrives after the user has left is dropped, so the views
                        // of a finishing activity are not updated.
                        if (isFinishing()) {
                            return;
                        }

                        // Appends rather than replaces. loadGifts runs only once, from initView,
                        // so the list is still empty at that point.
                        gifts.addAll(response.body().getData().list);
                        adapter.notifyDataSetChanged();
                        binding.pointDataView.showContent();
                    }

                    @Override
                    protected void handleError(Call<BaseResponse<GiftBagBaseBean>> call, Throwable t, Response<BaseResponse<GiftBagBaseBean>> response) {
                        super.handleError(call, t, response);
                        binding.pointDataView.showError();
                    }
                });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_bag;
    }
}
