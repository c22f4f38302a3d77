/*
 * Loads the news screen's data for a NewsView. It shows loading, sends the request, and then
 * passes the hot list, news list and banner list to the view, or reports an error.
 */
package com.garretia.app.ui.news;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.NewsListBean;
import com.garretia.app.network.ApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class NewsPresenter extends BasePresenter<NewsContract.NewsView> implements NewsContract.Presenter {

    @Override
    public void loadNews() {
        view.showLoading();
        ApiClient.getInstance().getService().getNewsList().enqueue(new retrofit2.Callback<BaseResponse<NewsListBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<NewsListBean>> call, Response<BaseResponse<NewsListBean>> response) {
                // A reply that arrives after the view is detached is dropped. Otherwise loading is
                // hidden first, and a null body counts as an error.
                if (!isViewAttached()) return;
                view.hideLoading();
                if (response.body() == null) {
                    view.showError();
                    return;
                }
                view.showHotNews(response.body().getData().hotList);
                view.showNewsList(response.body().getData().newsList);
                view.showBanners(response.body().getData().bannerList);
            }

            @Override
            public void onFailure(Call<BaseResponse<NewsListBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                view.showError();
            }
        });
    }
}
