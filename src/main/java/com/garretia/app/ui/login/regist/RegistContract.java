/*
 * Declares the registration presenter's two requests and the two view callbacks: one when the code
 * has been sent and one when registration succeeds.
 */
package com.garretia.app.ui.login.regist;

import com.garretia.app.base.MvpView;

public interface RegistContract {

  interface RegistPresenterContract {
    void sendSmsCode(String phoneNum);

    void register(String phoneNum, String vCode, String password, String inviteCode);
  }

  interface RegistView extends MvpView {
    void onCodeSent();

    void onRegisterSuccess();

  }
}
