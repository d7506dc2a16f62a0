/*
 * Formats and shifts dates held as text with SimpleDateFormat under Locale.CHINA, building a new
 * formatter on every call.
 */
package cn.com.lanvedex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the ticket, errand and mall screens: today, a day some days on, a server time.
 */
public class TimeUtil {
    public static final String dateFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMD = "yyyy-MM-dd";

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /** date (in format) moved by offset units of the Calendar field, e.g. Calendar.DATE. */
    public static String getStringByOffset(String date, String format, int calendarField, int offset) {
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.CHINA);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(f.parse(date));
        } catch (ParseException e) {
            // Text that doesn't parse in the given format comes back unchanged and unshifted.
            return date;
        }
        // Calendar.add carries into larger fields: three days added to the 30th of a 31-day month
        // land on the 2nd of the next.
        c.add(calendarField, offset);
        return f.format(c.getTime());
    }

    /** A server time in epoch seconds as text; 0 (not happened yet) gives "". */
    public static String formatData(String format, long seconds) {
        // Seconds times 1000 gives the milliseconds Date expects; the product is a long, so real
        // times don't overflow.
        return seconds == 0 ? "" : new SimpleDateFormat(format, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
