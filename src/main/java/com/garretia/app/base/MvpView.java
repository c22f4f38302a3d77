package com.garretia.app.base;

/**
 * Marks the view side of a presenter.
 */
public interface MvpView {
}
