/*
 * Fetches insurance data for the insurance screen and submits an insurance application, each as
 * one asynchronous request through the shared ApiManager. Both callbacks return early when no view
 * is attached, so a screen that has already gone away is never touched. loadBanner hands the
 * response data to showInsuranceInfo. submitInsurance reports only success, through
 * showResult(true); this class makes no view call for any other outcome.
 */
package com.garretia.app.ui.insurance;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.ThirdInsuranceBaseBean;
import com.garretia.app.network.ApiManager;
import com.garretia.app.network.BaseResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class InsurancePresenter extends BasePresenter<InsuranceContract.InsuranceView>
    implements InsuranceContract.InsurancePresenterContract {
  @Override public void loadBanner() {
    ApiManager.getInstance()
        .getInsuranceApi()
        .getCarBanner()
        .enqueue(new BaseResponseCallback<BaseResponse<ThirdInsuranceBaseBean>>() {
          @Override public void onSuccess(Call<BaseResponse<ThirdInsuranceBaseBean>> call,
              Response<BaseResponse<ThirdInsuranceBaseBean>> response) {
            if (!isViewAttached()) {
              return;
            }
            // The payload is passed to the view exactly as getData returns it, with no check here.
            view.showInsuranceInfo(response.body()
                .getData());
          }
        });
  }

  @Override public void submitInsurance(int effectType, String userName, String phoneNum,
      String plateNumber, int insuranceType, String carBrand, String carVins, String idCards) {
    // The eight arguments are forwarded to submitCarInsurance in the same order. The response body
    // is never read, so reaching onSuccess is itself treated as success.
    ApiManager.getInstance()
        .getInsuranceApi()
        .submitCarInsurance(effectType, userName, phoneNum, plateNumber, insuranceType, carBrand,
            carVins, idCards)
        .enqueue(new BaseResponseCallback<BaseResponse>() {
          @Override public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
            if (!isViewAttached()) {
              return;
            }
            view.showResult(true);
          }
        });
  }
}
