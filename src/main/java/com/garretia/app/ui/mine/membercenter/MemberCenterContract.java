/*
 * Pairs the member-center presenter, which starts the help phone load and the third-party service
 * load, with the view that receives both results.
 */
package com.garretia.app.ui.mine.membercenter;

import com.garretia.app.base.MvpView;
import com.garretia.app.bean.ThirdServiceBean;

import java.util.List;

public interface MemberCenterContract {

    interface MemberCenterPresenterContract {

        void loadHelpPhone();

        void loadThirdServices();
    }

    interface  MemberCenterView extends MvpView {

        void setHelpPhone(String phone);

        void showThirdServices(List<ThirdServiceBean> services);

    }

}
