/*
 * Declares the login presenter's single action and the success callback the view receives.
 */
package com.garretia.app.ui.login.login;

import com.garretia.app.base.MvpView;

public interface LoginContract {

  interface LoginPresenterContract {
    void login(String phoneNum, String passWord);
  }

  interface LoginView extends MvpView {

    void onLoginSuccess();

  }
}
