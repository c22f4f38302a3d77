package com.garretia.app.utils;

import com.myandroid.tools.tool.RxTimeTool;

/**
 * Time labels for lists.
 */
public class FormatUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Mode 0 (the only one callers use): a label relative to now, "刚刚", "5分钟前", "3小时前",
     * "2天前", and from 7 days on the date, e.g. "2018-05-01". A time in the future reads "刚刚".
     */
    public static String formatTime(long millis, int mode) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return RxTimeTool.formatMillisAsDay(millis);
    }
}
