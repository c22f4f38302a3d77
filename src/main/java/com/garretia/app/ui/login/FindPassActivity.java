/*
 * Lets a user reset a forgotten password in two steps: requestResetCode asks the server to text a
 * code to the entered phone, and submitNewPassword sends the phone, the code and the new password.
 * Input is checked locally, and each problem is reported with a toast before any request is made.
 * A successful code request starts a countdown that disables the code button and ticks once a
 * second on the base activity's handler. A successful reset clears the stored account, opens the
 * login screen and closes this one, so the user signs in again with the new password.
 */
package com.garretia.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityFindPassBinding;
import com.garretia.app.network.ApiManager;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.utils.PasswordUtils;
import com.garretia.app.utils.StatusBarUtils;
import com.garretia.app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class FindPassActivity extends BaseActivity<ActivityFindPassBinding>
    implements View.OnClickListener {

  @Override protected void initView() {
    binding.pubTvTitle.setText(R.string.set_new_pass);
    binding.pubTvBack.setOnClickListener(this);
    binding.btnGetCode.setOnClickListener(this);
    binding.btnOk.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnGetCode:
        requestResetCode();
        break;
      case R.id.btnOK:
        submitNewPassword();
        break;
      case R.id.pub_tv_back:
        finish();
        break;
    }
  }

  @Override protected void onHandleMessage(int what, Message msg) {

  }

  @Override public int getLayoutId() {
    return R.layout.activity_find_pass;
  }

  /**
   * The "forgetPassword" argument names the purpose of the code to the SMS endpoint; registration
   * passes "register" to the same call.
   */
  public void requestResetCode() {
    String phoneNum = binding.phoneNum.getText()
        .toString();

    if (TextUtils.isEmpty(phoneNum)) {
      ToastUtils.show(R.string.phone_not_empty);
      return;
    }
    ApiManager.getInstance()
        .getAccountApi()
        .sendSmsCode("forgetPassword", phoneNum)
        .enqueue(new BaseResponseCallback<BaseResponse>() {
          @Override public void onSuccess(Call<BaseResponse> call,
              Response<BaseResponse> response) {
            // When the reply arrives after the activity has begun finishing, no toast is shown and
            // no countdown starts on views that are being torn down.
            if (isFinishing()) {
              return;
            }
            ToastUtils.show(response.body()
                .getMsg());
            startCountdown();
          }
        });
  }

  public void submitNewPassword() {
    String phoneNum = binding.phoneNum.getText()
        .toString();
    String vCode = binding.smsCodeNum.getText()
        .toString();
    String newPass = binding.passWordNum.getText()
        .toString();
    // Checks run in field order and stop at the first failure, so at most one toast appears. The
    // password must also pass PasswordUtils.isValidPassword.
    if (TextUtils.isEmpty(phoneNum)) {
      ToastUtils.show(R.string.phone_not_empty);
      return;
    }

    if (TextUtils.isEmpty(vCode)) {
      ToastUtils.show(R.string.smscode_not_empty);
      return;
    }

    if (TextUtils.isEmpty(newPass)) {
      ToastUtils.show(R.string.password_not_empty);
      return;
    }
    if (!PasswordUtils.isValidPassword(newPass)) {
      ToastUtils.show(R.string.pass_word_not_ok);
      return;
    }
    ApiManager.getInstance()
        .getAccountApi()
        .resetPassword(phoneNum, newPass, vCode)
        .enqueue(new BaseResponseCallback<BaseResponse>() {
          @Override public void onSuccess(Call<BaseResponse> call,
              Response<BaseResponse> response) {
            if (isFinishing()) {
              return;
            }
            ToastUtils.show(response.body()
                .getMsg());
            // The account is cleared before login opens, so no saved account remains when the
            // login screen appears.
            UserManager.getInstance()
                .clearAccount();
            LoginActivity.start(activity);
            finish();
          }
        });
  }

  // Keeps the code button disabled for a 60-second countdown.
  private void startCountdown() {
    binding.btnGetCode.setEnabled(false);
    // The runnable keeps its own counter and reposts itself every second. Trace: the first run,
    // after 1 s, shows 59s; the run that takes the counter from 1 to 0 shows 0s; the next run,
    // about 61 s after the start, re-enables the button, empties the code field and restores the
    // hint text.
    handler.postDelayed(new Runnable() {
      private int countdown = 60;

      @Override public void run() {
        if (countdown == 0) {
          binding.btnGetCode.setEnabled(true);
          binding.smsCodeNum.setText("");
          binding.getCode.setText(R.string.hint_get_code);
          return;
        }
        --countdown;
        binding.getCode.setText(countdown + "s");
        handler.postDelayed(this, 1000L);
      }
    }, 1000L);
  }

  @Override protected void initStatusBar() {
    StatusBarUtils.setStatusBar(activity);
  }

  public static void start(Context context) {
    Intent starter = new Intent(context, FindPassActivity.class);
    context.startActivity(starter);
  }
}
