/*
 * Builds one list from two groups of the user's orders. The request carries the account uid and a
 * fixed second argument of 2. On success every inspect item is tagged viewType 0 and every team
 * item viewType 1, inspect first, then all go into items, the list JianCheAdapter was built with,
 * followed by one refresh.
 */
package com.garretia.app.ui.mine.myorder;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.JianCheBaseBean;
import com.garretia.app.bean.JianCheBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.FragmentOrderBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.mine.myorder.adapter.JianCheAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class JianCheFragment extends BaseFragment<FragmentOrderBinding> {

    private JianCheAdapter adapter;
    /**
     * Shared with the adapter and ordered with all inspect entries before all team entries.
     */
    private List<JianCheBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_order;
    }

    @Override
    protected void initView() {
        adapter = new JianCheAdapter(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Unlike the other list screens, the recycler itself is passed as the container for the
        // empty placeholder.
        adapter.setEmptyView(R.layout.empty_msg, binding.recyclerView);

        loadJianCheItems();
    }

    private void loadJianCheItems() {
        ApiClient.getInstance().getApiService()
                .getJianCheOrders(UserManager.getInstance().getAccount().uid, 2)
                .enqueue(new BaseResponseCallback<BaseResponse<JianCheBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<JianCheBaseBean>> call,
                                  Response<BaseResponse<JianCheBaseBean>> response) {
                // When isDetached() is true, it returns before the list or adapter is touched.
                if(isDetached()) return;
                List<JianCheBean> inspect = response.body().getData().inspect;
                List<JianCheBean> team = response.body().getData().team;
                // With two inspect and three team entries, items ends as positions 0 and 1 with
                // viewType 0 and positions 2 to 4 with viewType 1.
                for(JianCheBean bean : inspect) {
                    bean.viewType = 0;
                    items.add(bean);
                }

                for(JianCheBean bean : team) {
                    bean.viewType = 1;
                    items.add(bean);
                }
                // A single refresh after both loops makes all new rows appear at once.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

}
