/*
 * Checks, requests and explains Android runtime permissions for an Activity, and opens the app's
 * system settings page so the user can grant permissions by hand.
 */
package com.garretia.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    /**
     * 判断是否有某些权限
     *
     * @param permissions 权限，可以有多个
     * @return true表示所有权限都允许授权，否则false
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        // api低于23不需要申请
        if (Build.VERSION.SDK_INT < 23) {
            // Below API 23, permissions are granted at install time, so no runtime check is
            // needed.
            return true;
        }
        // Stops at the first permission that is not granted; an empty list yields true.
        for (String permission : permissions) {
            boolean grant = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!grant) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限
     *
     * @param requestCode 请求码
     * @return boolean, true表示已经获得权限，否则false
     */
    public static boolean requestPermissions(Activity activity, String[] permission, int requestCode) {
        if (!hasPermissions(activity, permission)) {
            // The answer arrives later in the Activity's onRequestPermissionsResult with this
            // requestCode, so false only means a request was started.
            ActivityCompat.requestPermissions(activity, permission, requestCode);
            return false;
        }
        return true;
    }

    /**
     * True when the user denied the permission earlier without choosing never to be asked again.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 打开当前应用程序的设置界面
     */
    public static void openAppSettings(Activity activity) {
        Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI selects this app's details page.
        settingIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(settingIntent);
    }
}
