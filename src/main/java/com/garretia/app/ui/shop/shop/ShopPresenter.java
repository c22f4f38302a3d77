/*
 * Each load method builds a Retrofit call from ServiceHub's service, enqueues it, and in the
 * success callback passes the response body's data to the matching view show method. The requests
 * are asynchronous and independent, so the view may receive results in any order. A result is
 * dropped if the view is no longer attached when it arrives. The filter requests are built with
 * fixed zero arguments, and the view reads only the shape and brand lists from their result.
 */
package com.garretia.app.ui.shop.shop;

import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.CarListBean;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.bean.ShopBasebean;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ShopPresenter extends BasePresenter<ShopContract.ShopView> implements ShopContract.Presenter {
    @Override
    public void loadBanners() {
        Call<BaseResponse<List<ShopBannerBean>>> call = ServiceHub.getInstance().getServiceF().getBanners();
        call.enqueue(new BaseResponseCallback<BaseResponse<List<ShopBannerBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<List<ShopBannerBean>>> call,
                                  Response<BaseResponse<List<ShopBannerBean>>> response) {
                // The request can outlive the fragment, so the view is checked before it is used.
                if (!isViewAttached()) {
                    return;
                }
                view.showBanners(response.body().getData());
            }
        });
    }

    @Override
    public void loadCarInfo() {
        Call<BaseResponse<CarListBean>> call = ServiceHub.getInstance().getServiceF().getGroupList();
        call.enqueue(new BaseResponseCallback<BaseResponse<CarListBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<CarListBean>> call,
                                  Response<BaseResponse<CarListBean>> response) {
                if (!isViewAttached()) {
                    return;
                }
                view.showCarInfo(response.body().getData());
            }
        });
    }

    @Override
    public void loadNewCarFilters() {
        // Fixed zero arguments; the view takes only the shape and brand lists from this result for
        // the new-car tab.
        Call<BaseResponse<ShopBasebean>> call = ServiceHub.getInstance().getServiceF().getPayCarIndex(0, 0);
        call.enqueue(new BaseResponseCallback<BaseResponse<ShopBasebean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<ShopBasebean>> call, Response<BaseResponse<ShopBasebean>> response) {
                if (!isViewAttached()) {
                    return;
                }
                view.showNewCarFilters(response.body().getData());
            }
        });
    }

    @Override
    public void loadOldCarFilters() {
        // Same pattern as for new cars, with three zero arguments; the view uses the result only
        // for the used-car tab's filter lists.
        Call<BaseResponse<ShopBasebean>> call = ServiceHub.getInstance().getServiceF().getOldCarList(0, 0, 0);
        call.enqueue(new BaseResponseCallback<BaseResponse<ShopBasebean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<ShopBasebean>> call, Response<BaseResponse<ShopBasebean>> response) {
                if (!isViewAttached()) {
                    return;
                }
                view.showOldCarFilters(response.body().getData());
            }
        });
    }
}
