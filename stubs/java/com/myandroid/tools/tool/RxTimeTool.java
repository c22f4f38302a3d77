/*
 * Stand-in for the time helpers of com.myandroid.tools (tool.RxTimeTool), a library no registry
 * here serves and whose real member names are unknown: formats millisecond times and dates, reads
 * the clock and parses date text, all in the device's time zone.
 */
package com.myandroid.tools.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RxTimeTool {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /** Milliseconds as "yyyy-MM-dd HH:mm:ss" (message times). */
    public static String formatMillis(long millis) {
        return formatDate(DATE_TIME_PATTERN, new Date(millis));
    }

    /** Milliseconds as "yyyy-MM-dd" (points history). */
    public static String formatMillisAsDay(long millis) {
        return formatDate(DATE_PATTERN, new Date(millis));
    }

    /** The date in the given SimpleDateFormat pattern. */
    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd". Text in neither form gives the date of -1 ms
     * (just before 1970-01-01 UTC) rather than null.
     */
    public static Date parseDate(String text) {
        String[] patterns = {DATE_TIME_PATTERN, DATE_PATTERN};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return new Date(-1);
    }
}
