package com.garretia.app.ui.vipshop;

import com.garretia.app.base.MvpView;
import com.garretia.app.beannew.ServiceListBean;

/**
 * Pairs the shop home view with its presenter. VipShopView receives the loading state and data, and
 * Presenter starts the load.
 */
public interface VipShopContract {
    interface VipShopView extends MvpView {
        void showLoading();
        void showError();

        void hideLoading();

        void showHomeData(ServiceListBean serviceListBean);
    }

    interface Presenter {
        void loadData();
    }

}
