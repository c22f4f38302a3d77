/*
 * Fetches the school index through the school API and reports to the attached view: showLoading
 * first, then on success the data followed by hideLoading, or on error showError after the base
 * callback's own error handling.
 */
package com.garretia.app.ui.school.school;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.SchoolCarBaseBean;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class SchoolCarListPresenter extends BasePresenter<SchoolCarContract.SchoolCarView> implements SchoolCarContract.SchoolCarPresenter{

    @Override
    public void loadSchoolCars() {
        view.showLoading();

        ApiClient.getInstance().getSchoolApi().getSchoolIndex().enqueue(new BaseResponseCallback<BaseResponse<SchoolCarBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<SchoolCarBaseBean>> call, Response<BaseResponse<SchoolCarBaseBean>> response) {
                // The call is asynchronous, so the view may be gone by the time it answers; each
                // callback returns early in that case.
                if (!isViewAttached()) return;
                // Data is bound before hideLoading, so loading ends only after the list is
                // filled.
                view.showSchoolCars(response.body().getData());
                view.hideLoading();
            }

            @Override
            protected void handleError(Call<BaseResponse<SchoolCarBaseBean>> call, Throwable t, Response<BaseResponse<SchoolCarBaseBean>> response) {
                // The base handling runs before the view check, so it happens even when no view is
                // attached.
                super.handleError(call, t, response);
                if (!isViewAttached()) return;
                view.showError();
            }
        });
    }
}
