/*
 * Declares the shop screen's MVP pair: the presenter's four load calls each fetch one kind of
 * data, and each has a matching view show callback that receives it.
 */
package com.garretia.app.ui.shop.shop;

import com.garretia.app.base.MvpView;
import com.garretia.app.bean.CarListBean;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.bean.ShopBasebean;

import java.util.List;

public interface ShopContract {
    /**
     * Callbacks receive the banner list, a single group car, and the shape and brand filter lists
     * for each of the two car tabs.
     */
    interface ShopView extends MvpView {
        void showBanners(List<ShopBannerBean> data);

        void showCarInfo(CarListBean data);

        void showNewCarFilters(ShopBasebean data);

        void showOldCarFilters(ShopBasebean data);
    }

    interface Presenter {
        void loadBanners();

        void loadCarInfo();

        void loadNewCarFilters();

        void loadOldCarFilters();
    }
}
