/*
 * Validates login input and sends it to the account API. When the response carries account data,
 * the account is saved through UserManager and the view is told. An empty phone or password stops
 * with a toast, and no request is sent.
 */
package com.garretia.app.ui.login.login;

import android.text.TextUtils;

import com.garretia.app.R;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.network.ApiManager;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView>
    implements LoginContract.LoginPresenterContract {

  @Override public void login(String phoneNum, String passWord) {
    if (TextUtils.isEmpty(phoneNum)) {
      ToastUtils.show(R.string.phone_not_empty);
      return;
    }

    if (TextUtils.isEmpty(passWord)) {
      ToastUtils.show(R.string.password_not_empty);
      return;
    }

    ApiManager.getInstance()
        .getAccountApi()
        .login(phoneNum, passWord)
        .enqueue(new BaseResponseCallback<BaseResponse<UserAccountBean>>() {
          @Override public void onSuccess(Call<BaseResponse<UserAccountBean>> call,
              Response<BaseResponse<UserAccountBean>> response) {
            // If the view detached while the request was pending, the reply is dropped, and the
            // account is not saved either.
            if (!isViewAttached()) {
              return;
            }
            final UserAccountBean bean = response.body()
                .getData();
            // A response without data does nothing: no account is saved and the view gets no call,
            // so the login screen stays open.
            if (bean != null) {
              UserManager.getInstance()
                  .saveAccount(bean);
              view.onLoginSuccess();
            }
          }
        });
  }
}
