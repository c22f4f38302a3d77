package com.garretia.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garretia.app.base.BaseApplication;

/**
 * Shows plain toasts with the application context. Durations are in milliseconds as the callers
 * pass them (2000, 3000): more than 2000 ms gives a long toast, otherwise a short one.
 */
public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(int resId) {
        makeToast(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(String text) {
        makeToast(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId, int duration) {
        show(BaseApplication.getInstance().getString(resId), duration);
    }

    public static void show(String text, int duration) {
        makeToast(text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static void makeToast(final String text, final int length) {
        // Some callers report from a worker thread (e.g. a failed download), so the toast is
        // always made on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), text, length).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getInstance(), text, length).show();
                }
            });
        }
    }
}
