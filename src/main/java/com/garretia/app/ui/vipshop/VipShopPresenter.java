/*
 * Presenter that loads the shop home data with getServiceList(1) and reports the outcome to the
 * attached VipShopView.
 */
package com.garretia.app.ui.vipshop;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.ServiceListBean;
import com.garretia.app.network.ApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class VipShopPresenter extends BasePresenter<VipShopContract.VipShopView> implements VipShopContract.Presenter {
    @Override
    public void loadData() {
        // Loading is shown before the request is queued. hideLoading follows only a non-null body,
        // while both failure paths end with showError.
        view.showLoading();
        ApiClient.getInstance().getService().getServiceList(1).enqueue(new retrofit2.Callback<BaseResponse<ServiceListBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ServiceListBean>> call, Response<BaseResponse<ServiceListBean>> response) {
                // Responses that arrive after the view has detached are dropped, so no view method
                // runs on a gone screen.
                if (!isViewAttached()) {
                    return;
                }
                if (response.body() == null) {
                    view.showError();
                    return;
                }
                view.showHomeData(response.body().getData());
                view.hideLoading();
            }

            @Override
            public void onFailure(Call<BaseResponse<ServiceListBean>> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                view.showError();


            }
        });
    }
}
