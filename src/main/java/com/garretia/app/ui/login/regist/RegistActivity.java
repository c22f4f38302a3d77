/*
 * Registration screen: the user enters a phone number, an SMS code, a password and an invite code.
 * Code requests and registration go through RegistPresenter, which validates the input and answers
 * with onCodeSent or onRegisterSuccess. onCodeSent starts a once-a-second countdown on the base
 * handler that keeps the code button disabled until it ends, and onRegisterSuccess closes the
 * screen. The title bar's extra action switches to login, and the agreement text opens a web page.
 */
package com.garretia.app.ui.login.regist;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.databinding.ActivityRegistBinding;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.pub.WebActivity;
import com.garretia.app.utils.StatusBarUtils;

public class RegistActivity extends BaseMvpActivity
    implements View.OnClickListener, RegistContract.RegistView {

  @Override protected RegistPresenter createPresenter() {
    return new RegistPresenter();
  }

  @Override protected void initView() {
    // As on the login screen, listeners are wired only when a presenter exists, and the casts
    // reach the registration layout's views.
    if (presenter != null) {
      ((ActivityRegistBinding) binding).pubTvTitle.setText(R.string.regist);
      ((ActivityRegistBinding) binding).pubTvExt.setText(R.string.login);
      ((ActivityRegistBinding) binding).pubTvBack.setOnClickListener(this);
      ((ActivityRegistBinding) binding).pubTvExt.setOnClickListener(this);
      ((ActivityRegistBinding) binding).btnGetCodeLayout.setOnClickListener(this);
      ((ActivityRegistBinding) binding).btnRegist.setOnClickListener(this);
      ((ActivityRegistBinding) binding).privateStr.setOnClickListener(this);
    }
  }

  @Override protected void onHandleMessage(int what, Message msg) {

  }

  @Override public int getLayoutId() {
    return R.layout.activity_regist;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // This screen finishes after starting login, so it is not left underneath it.
      case R.id.pub_tv_ext:
        LoginActivity.start(activity);
        finish();
        break;
      case R.id.pub_tv_back:
        finish();
        break;
      case R.id.privateStr:
        WebActivity.start(activity, "http://service.example:88/api/login/agreement/");
        break;
      // Only the phone number is read here; the presenter checks that it is non-empty before
      // requesting a code.
      case R.id.btnGetCode:
        ((RegistPresenter) presenter).sendSmsCode(((ActivityRegistBinding) binding).phoneNum.getText()
            .toString());
        break;
      // The fields are passed in the order phone, code, password, invite code, which matches
      // register's parameters; the presenter reorders them for the API call.
      case R.id.btnRegist:
        ((RegistPresenter) presenter).register(((ActivityRegistBinding) binding).phoneNum.getText()
                .toString(), ((ActivityRegistBinding) binding).smsCodeNum.getText()
                .toString(), ((ActivityRegistBinding) binding).passWordNum.getText()
                .toString(),
            ((ActivityRegistBinding) binding).inviteCode.getText()
                .toString());
        break;
    }
  }

  @Override public void onCodeSent() {
    startCountdown();
  }

  @Override public void onRegisterSuccess() {
    finish();
  }

  // Keeps the code button disabled for a 60-second countdown.
  private void startCountdown() {
    ((ActivityRegistBinding) binding).btnGetCodeLayout.setEnabled(false);
    // The counter lives inside the runnable. The first tick, after one second, shows 59s and later
    // ticks count down to 0s; the tick after that re-enables the code layout, empties the code
    // field and restores the hint.
    handler.postDelayed(new Runnable() {
      private int countdown = 60;

      @Override public void run() {
        if (countdown == 0) {
          ((ActivityRegistBinding) binding).btnGetCodeLayout.setEnabled(true);
          ((ActivityRegistBinding) binding).smsCodeNum.setText("");
          ((ActivityRegistBinding) binding).getCode.setText(R.string.hint_get_code);
          return;
        }
        --countdown;
        ((ActivityRegistBinding) binding).getCode.setText(countdown + "s");
        handler.postDelayed(this, 1000L);
      }
    }, 1000L);
  }

  @Override protected void initStatusBar() {
    StatusBarUtils.setStatusBar(activity);
  }

  public static void start(Context context) {
    Intent starter = new Intent(context, RegistActivity.class);
    context.startActivity(starter);
  }
}
