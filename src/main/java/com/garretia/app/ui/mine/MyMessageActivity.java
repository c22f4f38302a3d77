/*
 * Shows the signed-in user's messages page by page, using the adapter's load-more callback to ask
 * getNewsPage for the next page when the adapter requests more. The page field is the cursor
 * shared by every request. It advances only when a page brings items, which are appended to
 * messageList. An empty page ends paging, and an error releases the load-more state without
 * advancing, so the same page is requested again on the next trigger.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BasePageData;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.MyMsgBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.MyMessageBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.mine.adapter.MyMsgAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyMessageActivity extends BaseActivity<MyMessageBinding> {
    private List<MyMsgBean> messageList = new ArrayList<>();
    private MyMsgAdapter adapter;
    /**
     * The next page to request, starting at 1. After pages 1 and 2 each return rows it is 3, and a
     * later empty reply leaves it at 3.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.message);

        adapter = new MyMsgAdapter(messageList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The empty view is placed in the RecyclerView's parent, so that parent must be a
        // ViewGroup.
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding.recyclerView.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMessages();
            }
        }, binding.recyclerView);

        binding.pointDataView.showLoading();
        loadMessages();
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
    }

    private void loadMessages() {
        ServiceHub.getInstance().getServiceD().getNewsPage(UserManager.getInstance().getAccount().uid, page).enqueue(
                new BaseResponseCallback<BaseResponse<BasePageData<MyMsgBean>>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<BasePageData<MyMsgBean>>> call,
                                          Response<BaseResponse<BasePageData<MyMsgBean>>> response) {
                        if (isFinishing()) return;

                        List<MyMsgBean> data = response.body().getData().data;
                        // A non-empty page is appended and the load is marked done so more can
                        // follow; an empty page calls loadMoreEnd, which stops further load-more
                        // requests.
                        if (data.size() > 0) {
                            page++;
                            messageList.addAll(data);
                            adapter.notifyDataSetChanged();

                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }

                        // Runs for both outcomes, so the initial loading view from initView goes
                        // away after the first reply, even when that reply is empty.
                        binding.pointDataView.hideLoading();
                    }

                    @Override
                    protected void handleError(Call<BaseResponse<BasePageData<MyMsgBean>>> call, Throwable t,
                                               Response<BaseResponse<BasePageData<MyMsgBean>>> response) {
                        super.handleError(call, t, response);

                        adapter.loadMoreComplete();
                        binding.pointDataView.hideLoading();
                    }
                });
    }

    public static void start(Context context) {
        Intent i = new Intent(context, MyMessageActivity.class);
        context.startActivity(i);
    }
}
