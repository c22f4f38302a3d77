/*
 * Keeps one lazily created Otto event bus for the whole app and forwards register, unregister and
 * post to it. The volatile field with double-checked locking creates it only once across threads,
 * and ThreadEnforcer.ANY lets any thread use it.
 */
package com.garretia.app.utils;

public class BusHelper {
    private volatile static com.squareup.otto.Bus bus;

    private static com.squareup.otto.Bus getBus() {
        if (bus == null) {
            synchronized (BusHelper.class) {
                if (bus == null) {
                    bus = new com.squareup.otto.Bus(com.squareup.otto.ThreadEnforcer.ANY);
                }
            }
        }
        return bus;
    }

    public static void register(Object subscriber) {
        getBus().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        getBus().unregister(subscriber);
    }

    public static void post(Object event) {
        getBus().post(event);
    }

}
