package com.garretia.app.model;

/**
 * Posted on the bus to switch the main screen's tab; a count of 1 means the member mall.
 */
public class Counter {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
