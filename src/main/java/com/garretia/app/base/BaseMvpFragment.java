/*
 * Makes a new presenter on each onCreateView and attaches this fragment to it before the parent's
 * onCreateView runs initView. onDestroyView detaches the presenter before the parent unregisters
 * from the bus.
 */
package com.garretia.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page fragment with a presenter, made by createPresenter (by default newPresenter) and attached
 * before initView runs.
 */
public abstract class BaseMvpFragment<B extends ViewDataBinding, P extends BasePresenter> extends BaseFragment<B> {
    protected P presenter;

    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BasePresenter newPresenter() {
        // Returning null means no presenter, and the null checks then skip attaching and
        // detaching.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = (P) createPresenter();
        if (presenter != null) {
            // A subclass that returns a presenter must implement MvpView, or this cast throws
            // ClassCastException.
            presenter.attachView((MvpView) this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
