/*
 * Fetches level data once when the screen opens and fills three score labels, a list of content
 * rows and a header image from that single reply. The rows are added to contentList in place and
 * announced with notifyDataSetChanged, so the adapter shows them without being rebuilt. A
 * pointDataView covers the page from initView until the reply succeeds, or turns into its error
 * view if the reply fails.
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
import com.garretia.app.bean.LeverDescBaseBean;
import com.garretia.app.databinding.ActivityLeverDescBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.mine.adapter.LeverContentAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LeverDescActivity extends BaseActivity<ActivityLeverDescBinding> implements View.OnClickListener {
    /**
     * Level entries from the reply; only the first three are shown, in jifen1 to jifen3.
     */
    private List<LeverDescBaseBean.LeverDescBean> descList = new ArrayList<>();
    private List<LeverDescBaseBean.LeverContentBean> contentList = new ArrayList<>();
    private LeverContentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lever_desc;
    }

    @Override
    protected void initView() {
        // contentList is filled later in place and then notified, which relies on the adapter
        // reading this same list.
        adapter = new LeverContentAdapter(contentList);
        binding.recyclerViewDesc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewDesc.setAdapter(adapter);

        binding.pointDataView.showLoading();
        loadData();
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void loadData() {
        ServiceHub.getInstance().getServiceD().getIndexDetail().enqueue(new BaseResponseCallback<BaseResponse<LeverDescBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<LeverDescBaseBean>> call, Response<BaseResponse<LeverDescBaseBean>> response) {
                if (isFinishing()) return;

                // Appends rather than replaces; loadData is called only from initView, so the list
                // starts empty.
                descList.addAll(response.body().getData().list.list);
                // The index picks the label: entries 0, 1 and 2 go to jifen1, jifen2 and jifen3,
                // each formatted through lever_num. A fourth or later entry is ignored, and with
                // fewer than three entries the remaining labels are not set.
                for (int i = 0; i < descList.size(); i++) {
                    if (i == 0) {
                        binding.jifen1.setText(String.format(getString(R.string.lever_num), descList.get(i).integral + ""));
                    } else if (i == 1) {
                        binding.jifen2.setText(String.format(getString(R.string.lever_num), descList.get(i).integral + ""));
                    } else if (i == 2) {
                        binding.jifen3.setText(String.format(getString(R.string.lever_num), descList.get(i).integral + ""));
                    }
                }

                contentList.addAll(response.body().getData().list.content);
                adapter.notifyDataSetChanged();

                binding.pointDataView.hideLoading();

                // The roll.image path is appended to a fixed host prefix; the placeholder color
                // fills leverImg until the load finishes.
                Glide.with(activity).load("http://img.example:88/" + response.body().getData().roll.image).placeholder(R.color.kl_f6f6f6).into(
                        binding.leverImg);
            }

            @Override
            protected void handleError(Call<BaseResponse<LeverDescBaseBean>> call, Throwable t, Response<BaseResponse<LeverDescBaseBean>> response) {
                super.handleError(call, t, response);

                binding.pointDataView.showError();
            }
        });
    }

    public static void start(Context context) {
        Intent i = new Intent(context, LeverDescActivity.class);
        context.startActivity(i);
    }
}
