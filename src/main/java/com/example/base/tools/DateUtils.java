/*
 * Formats Unix times for display in the device's locale and default time zone, either by a pattern
 * or relative to now.
 */
package com.example.base.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** A Unix time in seconds (as text or number) in the given pattern; "" when it is not a number. */
    public static String timeStampToStr(Object seconds, String pattern) {
        try {
            // Going through BigDecimal accepts text such as "150" or "1.5E2" and drops any
            // fraction. A null becomes the text "null" and falls into the catch.
            long s = new java.math.BigDecimal(String.valueOf(seconds)).longValue();
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(s * 1000L));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A Unix time in seconds as yyyy-MM-dd HH:mm. */
    public static String timeStampToStr1(long seconds) {
        return timeStampToStr(seconds, "yyyy-MM-dd HH:mm");
    }

    /** How long ago a time in milliseconds was: 刚刚, N分钟前, N小时前, N天前, or the date. */
    public static String getRecentTimeSpanByNow(long millis) {
        // Example: a time 125000 ms ago gives 125000 / 60000 = 2, so 2分钟前. A time in the future
        // gives a negative span and also lands in the first branch.
        long span = System.currentTimeMillis() - millis;
        if (span < 60_000L) {
            return "刚刚";
        } else if (span < 3_600_000L) {
            return span / 60_000L + "分钟前";
        } else if (span < 86_400_000L) {
            return span / 3_600_000L + "小时前";
        } else if (span < 30 * 86_400_000L) {
            return span / 86_400_000L + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
