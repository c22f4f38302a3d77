/*
 * Pairs the view callback showUserInfo with the presenter call loadUserInfo for the mine screens.
 */
package com.garretia.app.ui.mine.home;

import com.garretia.app.base.MvpView;
import com.garretia.app.bean.UserInfoBaseBean;

public interface MineContract {

    interface MineView extends MvpView {
        void showUserInfo(boolean isSuccess, UserInfoBaseBean user);
    }

    interface MinePresenterContract{
        void loadUserInfo();
    }
}
