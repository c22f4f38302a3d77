/*
 * Pairs the screen callbacks each list activity implements with the presenter's single request
 * method, which takes an integer type id.
 */
package com.garretia.app.ui.vipshop.sub;

import com.garretia.app.base.MvpView;
import com.garretia.app.beannew.ServiceListBean;

public interface VipShopContract {
    interface VipShopView extends MvpView{
        void showList(ServiceListBean serviceList);

        void showLoading();

        void showError();

        void showContent();
    }

    interface Presenter{
        void loadList(int typeId);

    }
}
