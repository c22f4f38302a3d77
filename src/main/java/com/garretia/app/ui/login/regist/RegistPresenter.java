/*
 * Validates registration input and calls the account API: sendSmsCode requests a code with the
 * purpose "register", and register submits the new account. A failed check shows a toast and sends
 * no request. On success the view is told, which starts its countdown or closes the screen.
 */
package com.garretia.app.ui.login.regist;

import android.text.TextUtils;

import com.garretia.app.R;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.network.ApiManager;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.utils.PasswordUtils;
import com.garretia.app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class RegistPresenter extends BasePresenter<RegistContract.RegistView>
    implements RegistContract.RegistPresenterContract {

  @Override public void sendSmsCode(String phoneNum) {
    if (TextUtils.isEmpty(phoneNum)) {
      ToastUtils.show(R.string.phone_not_empty);
      return;
    }
    ApiManager.getInstance()
        .getAccountApi()
        .sendSmsCode("register", phoneNum)
        .enqueue(new BaseResponseCallback<BaseResponse>() {
          @Override public void onSuccess(Call<BaseResponse> call,
              Response<BaseResponse> response) {
            // onCodeSent runs before the server's message is shown; on the view side it starts the
            // countdown.
            view.onCodeSent();
            ToastUtils.show(response.body()
                .getMsg());
          }
        });
  }

  @Override
  public void register(String phoneNum, String vCode, String password, String inviteCode) {
    // Checks run in the order phone, code, password, then the password rule, stopping at the first
    // failure. The invite code is not checked, so an empty one is sent as it is.
    if (TextUtils.isEmpty(phoneNum)) {
      ToastUtils.show(R.string.phone_not_empty);
      return;
    }

    if (TextUtils.isEmpty(vCode)) {
      ToastUtils.show(R.string.smscode_not_empty);
      return;
    }

    if (TextUtils.isEmpty(password)) {
      ToastUtils.show(R.string.password_not_empty);
      return;
    }
    if (!PasswordUtils.isValidPassword(password)) {
      ToastUtils.show(R.string.pass_word_not_ok);
      return;
    }
    // The API call takes the password and invite code before the verification code, which differs
    // from this method's parameter order.
    ApiManager.getInstance()
        .getAccountApi()
        .register(phoneNum, password, inviteCode, vCode)
        .enqueue(new BaseResponseCallback<BaseResponse>() {
          @Override public void onSuccess(Call<BaseResponse> call,
              Response<BaseResponse> response) {
            if (!isViewAttached()) {
              return;
            }
            ToastUtils.show(response.body()
                .getMsg());
            view.onRegisterSuccess();
          }
        });
  }
}
