package com.garretia.app.ui.news;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.c_2;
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

import retrofit2.b_2;
import retrofit2.q;

/**
 * Lists the news field of the news list response, the same request HotNewsFragment makes.
 */
public class NewsFragment extends BaseFragment<NewsListBinding> {
    private NewsAdapter adapter;
    /**
     * The adapter is built over this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private List<NewsBean> newsList = new ArrayList<>();

    @Override
    protected void initView() {
        adapter = new NewsAdapter(newsList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.a(new c_2.d() {
            @Override
            public void a(c_2 adapter, View view, int i) {
                // Position i indexes newsList, the list the adapter shows.
                NewsBean newsBean = newsList.get(i);
                NewsDetailActivity.start(activity, newsBean);
            }
        });

        loadNews();
    }

    public void loadNews(){
        ApiClient.getInstance().getService().getNewsList().a(new BaseResponseCallback<BaseResponse<NewsListBean>>() {
            @Override
            public void onSuccess(b_2<BaseResponse<NewsListBean>> call, q<BaseResponse<NewsListBean>> response) {
                if (G()) return;
                // Cleared first, so a reload replaces the entries and does not append to them.
                newsList.clear();
                newsList.addAll(response.f().getData().news);
                adapter.d();
                // An empty result shows the empty state in place of a blank list.
                if (newsList.size() == 0) binding.pointDataView.showEmpty();
            }

            @Override
            public void a(b_2<BaseResponse<NewsListBean>> call, Throwable t) {
                if (G()) return;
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
