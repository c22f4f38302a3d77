package com.garretia.app.utils;

public class BusHelper {
    private volatile static com.d.a.b bus;

    /**
     * Double-checked locking. Volatile lets the unlocked check see a finished instance, and the
     * locked recheck keeps it to one instance.
     */
    private static com.d.a.b getBus() {
        if (bus == null) {
            synchronized (BusHelper.class) {
                if (bus == null) {
                    bus = new com.d.a.b(com.d.a.i.a);
                }
            }
        }
        return bus;
    }

    public static void register(Object subscriber) {
        getBus().a(subscriber);
    }

    public static void unregister(Object subscriber) {
        getBus().b(subscriber);
    }

    public static void post(Object event) {
        getBus().c(event);
    }

}
