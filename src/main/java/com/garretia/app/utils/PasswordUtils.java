package com.garretia.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The password rule and the app's version code.
 */
public class PasswordUtils {

    /**
     * 6 to 16 letters or digits. No screen or string states the rule, so this plain one is used.
     */
    private static final String PASSWORD_PATTERN = "^[A-Za-z0-9]{6,16}$";

    /**
     * 获取应用的版本号，取不到时为0
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 密码是否符合规则：6到16位字母或数字
     */
    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches(PASSWORD_PATTERN);
    }
}
