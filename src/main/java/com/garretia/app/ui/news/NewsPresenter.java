package com.garretia.app.ui.news;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.NewsListBean;
import com.garretia.app.network.ApiClient;

import retrofit2.b_2;
import retrofit2.q;

public class NewsPresenter extends BasePresenter<NewsContract.View2> implements NewsContract.Presenter {

    @Override
    public void loadNews() {
        // Loading shows before the request goes out.
        view.showLoading4();
        ApiClient.getInstance().getService().getNewsList().a(new retrofit2.d<BaseResponse<NewsListBean>>() {
            @Override
            public void a(b_2<BaseResponse<NewsListBean>> call, q<BaseResponse<NewsListBean>> response) {
                // A response that arrives with no view attached is dropped, so no view method runs
                // on a detached view.
                if (!isViewAttached()) return;
                view.hideLoading2();
                // All three lists come from one response and are delivered in this order: hot
                // news, news, then banners.
                view.showHotNews(response.f().getData().hotNews);
                view.showNewsList(response.f().getData().news);
                view.showBanners(response.f().getData().banners);
            }

            @Override
            public void a(b_2<BaseResponse<NewsListBean>> call, Throwable t) {
                // A failure with no view attached is dropped as well.
                if (!isViewAttached()) return;
                view.showError();
            }
        });
    }
}
