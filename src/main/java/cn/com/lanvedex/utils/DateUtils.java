/*
 * Every formatter builds a new SimpleDateFormat with the China locale, so no formatter state is
 * shared between calls. Dates are read in the device's default time zone. The long overloads go
 * through date(), which tells seconds from milliseconds by size, and the field arithmetic goes
 * through calendar().
 */
package cn.com.lanvedex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date arithmetic and the date texts of the legacy screens. "parse2…" gives display text,
 * parseYMd the yyyy-MM-dd form the server takes. Server times come as epoch seconds, the clock's as
 * milliseconds; both are accepted.
 */
public class DateUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date date(long time) {
        // Values below 100000000000 are taken as seconds, since as milliseconds they would fall
        // within about three years of the epoch; e.g. 86400 becomes 86400000 ms, one day in.
        return new Date(time < 100000000000L ? time * 1000 : time);
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    public static Date dayOperation(Date date, int days) {
        Calendar c = calendar(date);
        // Calendar.add carries over month and year; e.g. adding 1 to a month's last day gives the
        // first day of the next month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static Date monthOperation(Date date, int months) {
        Calendar c = calendar(date);
        // Adding months clamps the day; e.g. the 31st plus one month into a 30-day month gives the
        // 30th.
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    /** The first day of date's month, at midnight. */
    public static Date parseFirstDate(Date date) throws ParseException {
        // Formats with a literal day 01 and parses the text back, which also drops the time of
        // day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(format("yyyy-MM-01", date));
    }

    public static int getDayOfMonth(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysOfMonth(Date date) {
        return calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Day of the week, 1 = Sunday … 7 = Saturday. */
    public static int getWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static String getWeek(Long time) {
        // WEEK starts at Sunday, so DAY_OF_WEEK 1 to 7 maps to indexes 0 to 6.
        return WEEK[getWeek(date(time)) - 1];
    }

    /** Compares the calendar days only: negative, 0 or positive. */
    public static int compareDate(Date a, Date b) {
        // yyyyMMdd strings have a fixed width, so text order equals date order; only the sign of
        // the result matters, not its size.
        return format("yyyyMMdd", a).compareTo(format("yyyyMMdd", b));
    }

    public static String parseYMd(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String parseMd(Date date) {
        return format("MM-dd", date);
    }

    public static String parse2YMd(Date date) {
        // The pattern ends with a space, which appears in the output.
        return format("yyyy年MM月dd日 ", date);
    }

    /**
     * Shares its name with the Date overload but gives dotted digits instead of the 年月日 form.
     */
    public static String parse2YMd(long time) {
        return format("yyyy.MM.dd", date(time));
    }

    public static String parse2yMd(long time) {
        return format("yyyy-MM-dd", date(time));
    }

    public static String parse2Md(Date date) {
        return format("MM月dd日", date);
    }

    public static String parse2Md(long time) {
        return format("MM.dd", date(time));
    }

    public static String parse2yM(Date date) {
        return format("yyyy年MM月", date);
    }

    public static String parse2M(Date date) {
        return format("MM月", date);
    }

    public static String parse2MdHM(long time) {
        return format("MM月dd日 HH:mm", date(time));
    }

    public static String parse2YMdHMS(long time) {
        return format("yyyy-MM-dd HH:mm:ss", date(time));
    }

    public static String parse2h(long time) {
        return format("HH:mm", date(time));
    }
}
