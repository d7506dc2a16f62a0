package cn.com.lanvedex.hotel.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers of the hotel stay: parsing the "yyyy-MM-dd" stay dates and counting the nights.
 */
public class CommonTools {

    public static Date stringToDate(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(date);
    }

    /** Whole days from one date to the other (nights of a stay). */
    public static int getDayCount(Date from, Date to) {
        return (int) Math.round((to.getTime() - from.getTime()) / 86400000.0);
    }
}
