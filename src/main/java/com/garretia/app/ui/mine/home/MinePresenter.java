/*
 * Fetches the profile for the stored account's uid. On success, copies the returned fields into
 * the account held by UserManager, calls update on it with its id, and hands that same account to
 * the view inside the response data. On error, base handling runs first and then the view gets
 * showUserInfo(false, null). Every result is dropped when the view is no longer attached.
 */
package com.garretia.app.ui.mine.home;

import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.bean.UserInfoBaseBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;

import retrofit2.Call;
import retrofit2.Response;

public class MinePresenter extends BasePresenter<MineContract.MineView>
        implements MineContract.MinePresenterContract {

    @Override
    public void loadUserInfo() {
        // Reads the uid from UserManager's current account, so an account has to be present when
        // this is called.
        ServiceHub.getInstance().getService().getUserInfo(UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse<UserInfoBaseBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<UserInfoBaseBean>> call, Response<BaseResponse<UserInfoBaseBean>> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // copy the fresh profile into the stored account
                        UserAccountBean myAccount = UserManager.getInstance().getAccount();
                        UserAccountBean user = response.body().getData().list;
                        // When the response has no list, the view is not called back at all.
                        if(user != null){
                            myAccount.iphone = user.iphone;
                            myAccount.grade = user.grade;
                            myAccount.integral = user.integral;
                            myAccount.gradename = user.gradename;
                            myAccount.avatar = user.avatar;
                            myAccount.nickname = user.nickname;
                            myAccount.update(myAccount.id);
                            // The response's list is swapped for the stored account, so the view
                            // sees the same instance that UserManager holds.
                            response.body().getData().list = myAccount;
                            view.showUserInfo(true, response.body().getData());
                        }
                    }

                    @Override
                    protected void handleError(Call<BaseResponse<UserInfoBaseBean>> call, Throwable t, Response<BaseResponse<UserInfoBaseBean>> response) {
                        // The base callback's error handling runs before the attachment check, so
                        // it happens even when the view is gone.
                        super.handleError(call, t, response);
                        if (!isViewAttached()) {
                            return;
                        }
                        view.showUserInfo(false, null);
                    }
                });
    }
}
