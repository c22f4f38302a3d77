/*
 * Stand-in for com.myandroid.tools.utils.LogUtils, a library no registry here serves: writes a
 * debug line to logcat.
 */
package com.myandroid.tools.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
