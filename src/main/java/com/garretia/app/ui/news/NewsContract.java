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
     * The presenter calls showLoading4 before the request, then hideLoading2 and the three show
     * methods on success, or showError on failure.
     */
    interface View2 extends MvpView {
        void showNewsList(List<NewsBean> newsBeanList);

        void showHotNews(List<NewsBean> newsBeanList);

        void showBanners(List<ShopBannerBean> banners);

        void showLoading4();

        void showError();

        void hideLoading2();
    }
}
