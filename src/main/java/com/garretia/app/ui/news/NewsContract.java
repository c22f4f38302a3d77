package com.garretia.app.ui.news;

import com.garretia.app.base.MvpView;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.beannew.NewsBean;

import java.util.List;

public interface NewsContract {

    interface Presenter {
        void loadNews();
    }

    /**
     * The presenter calls showLoading before the request, then hideLoading and the three show
     * methods on success, or showError on failure.
     */
    interface NewsView extends MvpView {
        void showNewsList(List<NewsBean> newsBeanList);

        void showHotNews(List<NewsBean> newsBeanList);

        void showBanners(List<ShopBannerBean> banners);

        void showLoading();

        void showError();

        void hideLoading();
    }
}
