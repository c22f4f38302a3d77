/*
 * Login screen: reads the phone and password from the layout and hands them to LoginPresenter,
 * which validates them, calls the server and answers through onLoginSuccess, at which point the
 * screen closes. Two links open the password-reset and registration screens.
 */
package com.garretia.app.ui.login.login;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.databinding.ActivityLoginBinding;
import com.garretia.app.ui.login.FindPassActivity;
import com.garretia.app.ui.login.regist.RegistActivity;
import com.garretia.app.utils.StatusBarUtils;
import com.myandroid.tools.tool.ViewUtils;

public class LoginActivity extends BaseMvpActivity
    implements View.OnClickListener, LoginContract.LoginView {

  @Override protected LoginPresenter createPresenter() {
    return new LoginPresenter();
  }

  /**
   * Click listeners are attached only when a presenter exists, so without one no button responds.
   * The casts are needed because the base class is used without type arguments.
   */
  @Override protected void initView() {
    if (presenter != null) {
      ((ActivityLoginBinding) binding).btnLogin.setOnClickListener(this);
      ((ActivityLoginBinding) binding).forgetPass.setOnClickListener(this);
      ((ActivityLoginBinding) binding).toRegist.setOnClickListener(this);
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnLogin:
        // The keyboard is closed, then the raw field text is passed on unchecked; all validation
        // happens in the presenter.
        ViewUtils.hideKeyboard(activity);
        ((LoginPresenter) presenter).login(((ActivityLoginBinding) binding).phoneNum.getText()
            .toString(), ((ActivityLoginBinding) binding).passWordNum.getText()
            .toString());
        break;
      case R.id.forgetPass:
        FindPassActivity.start(activity);
        break;
      case R.id.toRegist:
        RegistActivity.start(activity);
        break;
    }
  }

  @Override protected void onHandleMessage(int what, Message msg) {

  }

  @Override public int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override public void onLoginSuccess() {
    finish();
  }

  @Override protected void initStatusBar() {
    StatusBarUtils.setStatusBar(activity);
  }

  public static void start(Context context) {
    Intent starter = new Intent(context, LoginActivity.class);
    context.startActivity(starter);
  }
}
