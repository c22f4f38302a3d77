/*
 * Pairs the rescue screen's single load call with the view callbacks the presenter uses to show
 * data and switch between the loading, error and content states.
 */
package com.garretia.app.ui.mine.save;

import com.garretia.app.base.MvpView;
import com.garretia.app.beannew.ContactListBean;

public interface SaveContract {

    interface SaveLoader{
        void loadData();
    }

    interface SaveView extends MvpView {

        void showInfo(ContactListBean contactListBean);

        void showLoading();
        void showError();
        void showContent();
    }
}
