/*
 * Lists the signed-in user's gift bags. initView wires a GiftBagAdapter to the gifts list, sets an
 * empty placeholder and then requests the gifts for the account's uid. On success the reply's list
 * is appended to gifts and the adapter is refreshed, so rows appear once the reply lands.
 */
package com.garretia.app.ui.mine.myorder;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.GiftBagBaseBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.MyGiftBagBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.mine.adapter.GiftBagAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GiftBagFragment extends BaseFragment<MyGiftBagBinding> {

    private GiftBagAdapter adapter;
    /**
     * Shared with the adapter; filled only by appending in the request callback.
     */
    private List<GiftBagBaseBean.GiftBagBean> gifts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_gift_bag;
    }

    @Override
    protected void initView() {
        adapter = new GiftBagAdapter(gifts);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The placeholder layout is attached using the recycler's parent as its container and
        // shows while the list has no rows.
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding.recyclerView
                .getParent());

        // Sent after the adapter exists, so the callback's notifyDataSetChanged always has an
        // adapter to refresh.
        loadGiftBags();
    }

    private void loadGiftBags() {
        ApiClient.getInstance().getGiftService().getMyGift(UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse<GiftBagBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<GiftBagBaseBean>> call,
                                  Response<BaseResponse<GiftBagBaseBean>> response) {
                // When isDetached() is true, it returns before the list or adapter is touched.
                if(isDetached()) return;
                // Appends the reply's list field; rows already in gifts stay in place.
                gifts.addAll(response.body().getData().list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }
}
