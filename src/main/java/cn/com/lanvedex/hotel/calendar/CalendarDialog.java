package cn.com.lanvedex.hotel.calendar;

import android.content.res.Resources;

/**
 * The stay-date calendar of the hotel screens. Its callers so far read only the screen width it
 * sizes itself by (pixels), e.g. to centre a picked item in a horizontal list.
 */
public class CalendarDialog {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
}
