/*
 * Fetches contact content for a given type and moves the view from loading to either the data or
 * the failure state.
 */
package com.garretia.app.ui.content;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.ContactListBean;
import com.garretia.app.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentPresenter extends BasePresenter<ContentContract.ContentView> implements ContentContract.ContentPresenterContract {
    @Override
    public void loadContent(int type) {
        view.showLoading();
        ApiClient.getInstance().getService().getContentList(type).enqueue(new Callback<BaseResponse<ContactListBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ContactListBean>> call, Response<BaseResponse<ContactListBean>> response) {
                // The view may have detached while the request was in flight, so each callback
                // checks this first and drops the result if so.
                if (!isViewAttached()) return;
                // Retrofit leaves the body null for a non-2xx status, so that counts as failure.
                // On success showInfo runs before showContent, so the text is in place before the
                // placeholder hides.
                if (response.body() == null) {
                    view.showLoadFailed();
                    return;
                }
                view.showInfo(response.body().getData());
                view.showContent();
            }

            @Override
            public void onFailure(Call<BaseResponse<ContactListBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                view.showLoadFailed();
            }
        });
    }
}
