/*
 * Fetches the help phone number and the third-party service list through ApiClient's asynchronous
 * calls and hands each result to the attached view. The two requests are independent and may
 * finish in either order. Each callback returns early when no view is attached, so a closed screen
 * is not updated.
 */
package com.garretia.app.ui.mine.membercenter;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.ThirdServiceBean;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MemberCenterPresenter extends BasePresenter<MemberCenterContract.MemberCenterView>
        implements MemberCenterContract.MemberCenterPresenterContract {


    @Override
    public void loadHelpPhone() {
        ApiClient.getInstance().getApiService().getAccident()
                .enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
            @Override
            public void onSuccess(Call<BaseResponse<HashMap>> call,
                                  Response<BaseResponse<HashMap>> response) {
                if(!isViewAttached()) return;
                // The number is read from the "iphone" key of the reply's data map and turned into
                // text with toString.
                view.setHelpPhone(response.body().getData().get("iphone").toString());
            }
        });
    }

    @Override
    public void loadThirdServices() {
        ApiClient.getInstance().getApiService().getThirdServiceLinks()
                .enqueue(new BaseResponseCallback<BaseResponse<List<ThirdServiceBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<List<ThirdServiceBean>>> call,
                                  Response<BaseResponse<List<ThirdServiceBean>>> response) {
                if(!isViewAttached()) return;
                // The list is passed through unchanged; the view appends it to what it already
                // shows.
                view.showThirdServices(response.body().getData());
            }
        });
    }
}
