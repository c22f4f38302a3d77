/*
 * Pairs the content presenter's single call, loadContent by type, with the view callbacks that
 * report loading, failure, success and data.
 */
package com.garretia.app.ui.content;

import com.garretia.app.base.MvpView;
import com.garretia.app.beannew.ContactListBean;

public interface ContentContract {
    interface ContentPresenterContract{
        void loadContent(int type);

    }

    interface ContentView extends MvpView {
        void showLoading();
        void showLoadFailed();
        void showContent();
        void showInfo(ContactListBean bean);
    }

}
