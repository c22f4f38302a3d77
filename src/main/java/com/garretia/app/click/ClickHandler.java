package com.garretia.app.click;

/**
 * Receives which button of a dialog was chosen: FIRST, SECOND or THIRD, counted from the dialog's
 * first choice.
 */
public interface ClickHandler {
    int FIRST = 1;
    int SECOND = 2;
    int THIRD = 3;

    void onClick(int which);
}
