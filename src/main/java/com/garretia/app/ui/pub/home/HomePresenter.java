/*
 * Loads the home page for the attached view. It shows loading and requests getMainPage. On success
 * it hands the data to the view and then hides loading; on failure it shows the error state.
 */
package com.garretia.app.ui.pub.home;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.HomeBean;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class HomePresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenterContract
{
    @Override
    public void load()
    {
        view.showLoading();
        ApiClient.getInstance().getService().getMainPage().enqueue(new BaseResponseCallback<BaseResponse<HomeBean>>()
        {
            @Override
            public void onSuccess(Call<BaseResponse<HomeBean>> call, Response<BaseResponse<HomeBean>> response)
            {
                // The view may have detached while the request ran. In that case the response is
                // dropped.
                if (!isViewAttached()) return;
                
                view.showHomeData(response.body().getData());
                view.hideLoading();
            }
            
            @Override
            protected void handleError(Call<BaseResponse<HomeBean>> call, Throwable throwable, Response<BaseResponse<HomeBean>> response)
            {
                // Base error handling runs even when the view is gone; only showError depends on
                // the view being attached.
                super.handleError(call, throwable, response);
                
                if (!isViewAttached()) return;
                
                view.showError();
            }
        });
    }
}
