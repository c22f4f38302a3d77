/*
 * Shows the ordinary news rows in a vertical list. initView attaches the adapter to the newsList
 * field, sets a click handler that opens the tapped item's detail screen, and calls loadNews. The
 * loadNews callback rewrites that same list object and notifies the adapter. It shows an empty or
 * error state on the placeholder view when there is nothing to list.
 */
package com.garretia.app.ui.news;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.NewsBean;
import com.garretia.app.beannew.NewsListBean;
import com.garretia.app.databinding.NewsListBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the newsList field of the news list response, the same request HotNewsFragment makes.
 */
public class NewsFragment extends BaseFragment<NewsListBinding> {
    private NewsAdapter adapter;
    /**
     * The adapter keeps this exact list, so loadNews edits it in place instead of assigning a new
     * one.
     */
    private List<NewsBean> newsList = new ArrayList<>();

    @Override
    protected void initView() {
        adapter = new NewsAdapter(newsList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The row position maps straight into newsList because that list is the adapter's
                // own data.
                NewsBean newsBean = newsList.get(i);
                NewsDetailActivity.start(activity, newsBean);
            }
        });

        loadNews();
    }

    public void loadNews(){
        ApiClient.getInstance().getService().getNewsList().enqueue(new BaseResponseCallback<BaseResponse<NewsListBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<NewsListBean>> call, Response<BaseResponse<NewsListBean>> response) {
                // Results that arrive after the fragment is detached are ignored.
                if (isDetached()) return;
                newsList.clear();
                newsList.addAll(response.body().getData().newsList);
                adapter.notifyDataSetChanged();
                // Zero items, for example an empty newsList in the response, shows the empty state
                // instead of a blank list.
                if (newsList.size() == 0) binding.pointDataView.showEmpty();
            }

            @Override
            public void onFailure(Call<BaseResponse<NewsListBean>> call, Throwable t) {
                if (isDetached()) return;
                binding.pointDataView.showError();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }
}
