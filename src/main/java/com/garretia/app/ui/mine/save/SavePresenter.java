/*
 * Loads the rescue contact content with getContentList(2), showing the loading state first and
 * then content or error. The view is used directly in loadData, so it must be attached when the
 * load starts. Results that arrive after the view is gone are dropped.
 */
package com.garretia.app.ui.mine.save;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.ContactListBean;
import com.garretia.app.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavePresenter extends BasePresenter<SaveContract.SaveView> implements SaveContract.SaveLoader{

    @Override
    public void loadData() {
        view.showLoading();
        ApiClient.getInstance().getService().getContentList(2).enqueue(new Callback<BaseResponse<ContactListBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ContactListBean>> call, Response<BaseResponse<ContactListBean>> response) {
                // The response may come back after the view detaches; in that case nothing is
                // updated.
                if (!isViewAttached()) return;
                // error responses carry no body
                if (response.body() == null) {
                    // A response without a body is treated as a failure.
                    view.showError();
                    return;
                }
                // The data is filled in before showContent makes it visible.
                view.showInfo(response.body().getData());
                view.showContent();
            }

            @Override
            public void onFailure(Call<BaseResponse<ContactListBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                view.showError();
            }
        });
    }
}
