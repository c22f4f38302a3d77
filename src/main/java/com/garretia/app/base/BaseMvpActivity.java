package com.garretia.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * A screen with a presenter: the presenter is made and attached before initView runs, and detached
 * when the screen is destroyed.
 */
public abstract class BaseMvpActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B> {
    protected P presenter;

    protected abstract BasePresenter createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = (P) createPresenter();
        if (presenter != null) {
            presenter.attachView((MvpView) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
