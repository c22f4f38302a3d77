/*
 * Fetches a service list for a type id through the shared ApiClient and reports progress to the
 * attached view. loadList calls showLoading at once and enqueues the request. The callback later
 * calls showList followed by showContent when the response has a body, or showError when the body
 * is null or the request fails.
 */
package com.garretia.app.ui.vipshop.sub;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.ServiceListBean;
import com.garretia.app.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipShopPresenter extends BasePresenter<VipShopContract.VipShopView> implements VipShopContract.Presenter {
    @Override
    public void loadList(int typeId) {
        // A view must already be attached when loadList is called, since showLoading runs here
        // without the attachment check the callbacks use.
        view.showLoading();
        ApiClient.getInstance().getService().getServiceList(typeId)
                .enqueue(new Callback<BaseResponse<ServiceListBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ServiceListBean>> call, Response<BaseResponse<ServiceListBean>> response) {
                        // The screen may detach while the request is in flight, so both callbacks
                        // return silently in that case.
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null body is the only failure checked on a response; whatever getData
                        // returns is passed straight on to showList.
                        if (response.body() == null) {
                            view.showError();
                            return;
                        }
                        // showList runs before showContent, so the list is already filled when the
                        // content state appears.
                        view.showList(response.body().getData());
                        view.showContent();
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
