package com.garretia.app.base;

/**
 * Holds the view while it is attached; callbacks that arrive later check isViewAttached().
 */
public class BasePresenter<V extends MvpView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
