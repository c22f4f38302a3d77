/*
 * Pairs the service-list view, which receives loaded ServiceBean lists, with the presenter that
 * loads them.
 */
package com.garretia.app.ui.service.mvp;

import com.garretia.app.base.MvpView;
import com.garretia.app.bean.ServiceBean;

import java.util.List;

public interface ServiceContract {

    interface ServiceView extends MvpView {

        void showServices(List<ServiceBean> data);
    }

    interface ServicePresenter {

        void loadServices();
    }
}
