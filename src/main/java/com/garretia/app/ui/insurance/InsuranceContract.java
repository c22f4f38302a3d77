/*
 * Binds the insurance screens to their presenter: loadBanner and submitInsurance go one way, and
 * banner data and a success flag come back to the view.
 */
package com.garretia.app.ui.insurance;

import com.garretia.app.base.MvpView;
import com.garretia.app.bean.ThirdInsuranceBaseBean;

public interface InsuranceContract {
    interface InsurancePresenterContract{
        void submitInsurance(int uid, String name, String iphone, String license, int type,
                             String engine, String frame, String model);
        void loadBanner();


    }

    interface InsuranceView extends MvpView {
        void showInsuranceInfo(ThirdInsuranceBaseBean bean);
        void showResult(boolean isSuccess);
    }
}
