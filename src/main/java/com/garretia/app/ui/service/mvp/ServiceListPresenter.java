/*
 * Loads the service list asynchronously through the shared ServiceHub client and hands the result
 * to the attached ServiceView.
 */
package com.garretia.app.ui.service.mvp;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.ServiceBean;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceListPresenter extends BasePresenter<ServiceContract.ServiceView> implements ServiceContract.ServicePresenter {

    @Override
    public void loadServices() {
        ServiceHub.getInstance().getServiceF().getServiceList().enqueue(new BaseResponseCallback<BaseResponse<List<ServiceBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<List<ServiceBean>>> call, Response<BaseResponse<List<ServiceBean>>> response) {
                // The view can detach while the request is in flight, and returning here avoids
                // calling into a fragment that is gone.
                if (!isViewAttached()) {
                    return;
                }
                // The body's data list goes to showServices unchanged.
                view.showServices(response.body().getData());
            }
        });
    }
}
