/*
 * Stores app settings in one private SharedPreferences file: the version code, the first-launch
 * flag, the token, a TTL value and any strings by key. Methods without a Context use
 * BaseApplication.getInstance(), so that instance must exist before they are called.
 */
package com.garretia.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garretia.app.base.BaseApplication;

/**
 * Preference工具类
 */
public class SpUtils {

    public static final String PREF_NAME = "garretia_config";

    /**
     * 获取SharePreferences对象
     */
    public static SharedPreferences getPrefs(Context context) {

        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 存入版本号
     */
    public static void setVersionCode(Context context, int versionCode) {
        // apply writes to disk in the background, but a later read in this process already sees
        // the new value.
        getPrefs(context).edit().putInt("versionCode", versionCode).apply();
    }

    /**
     * 获取存入的版本号
     */
    public static int getVersionCode(Context context) {
        // Returns -1 when nothing is stored.
        return getPrefs(context).getInt("versionCode", -1);
    }

    /**
     * 设置是否是第一次进入应用程序
     */
    public static void setFirst(boolean isFirst) {
        getPrefs(BaseApplication.getInstance())
                .edit().putBoolean("isFirst", isFirst)
                .apply();
    }

    /**
     * 是否是第一次进入应用程序
     */
    public static boolean isFirst() {
        // Defaults to true until setFirst(false) is stored.
        return getPrefs(BaseApplication.getInstance())
                .getBoolean("isFirst", true);
    }

    /**
     * 保存token
     */
    public static void setToken(String token){
        getPrefs(BaseApplication.getInstance())
                .edit().putString("token", token).apply();
    }

    /**
     * 取出保存的token
     */
    public static String getToken(){
        // Returns an empty string when no token has been saved.
        return getPrefs(BaseApplication.getInstance()).getString("token","");
    }

    /**
     * 存放mAX_TTL
     */
    public static void setMaxTtl(long maTtl){
        getPrefs(BaseApplication.getInstance())
                .edit().putLong("mAX_TTL", maTtl).apply();
    }

    /**
     * 取出mAX_TTL，默认0
     */
    public static Long getMaxTtl(){
        // The stored long is boxed into a Long, and 0 is returned when nothing is stored.
        return getPrefs(BaseApplication.getInstance()).getLong("mAX_TTL",0);
    }

    /**
     * 按key保存字符串
     */
    public static void putString(String key,String value){
        getPrefs(BaseApplication.getInstance())
                .edit().putString(key, value).apply();
    }

    public static String getString(String key){
        // Returns an empty string for missing keys, the same as getToken.
        return getPrefs(BaseApplication.getInstance())
                .getString(key,"");
    }
}
