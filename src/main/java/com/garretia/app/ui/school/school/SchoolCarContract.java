/*
 * Pairs the school-list view callbacks with the presenter's single load call;
 * SchoolCarListPresenter calls the view methods in response to loadSchoolCars.
 */
package com.garretia.app.ui.school.school;

import com.garretia.app.base.MvpView;
import com.garretia.app.bean.SchoolCarBaseBean;

public interface SchoolCarContract  {

    // V层
    interface SchoolCarView extends MvpView {
        void showSchoolCars(SchoolCarBaseBean data);

        void showLoading();
        void showError();
        void hideLoading();
    }

    // P层
    interface SchoolCarPresenter {
        void loadSchoolCars();
    }
}
