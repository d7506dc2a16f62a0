/*
 * showCalendarDateRange chains two pickers built by showDateALLDialog. Confirming check-in opens
 * the check-out picker, whose range starts the day after check-in, and only confirming that one
 * calls the listener. The pickers take months as 1 to 12 while Calendar uses 0 to 11, hence the +1
 * on every call. parse falls back to a copy of a given Calendar, so a missing or unreadable date
 * preselects a default instead of failing.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.example.base.tools.wheel.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date pickers of the booking screens: one day (tickets) or a stay from check-in to check-out
 * (hotels). Dates are given and returned as yyyy-MM-dd.
 */
public class DatePickerUtils {

    public interface OnMyRangeDatePickListener {
        void onMyRangeDatePickListener(String startTime, String endTime);
    }

    /** A year/month/day picker whose confirm button wears the given background; the caller sets range and listener. */
    public static DatePicker showDateALLDialog(Activity activity, Drawable confirmBackground) {
        DatePicker picker = new DatePicker(activity);
        picker.setFootRightDrawable(confirmBackground);
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        return picker;
    }

    /**
     * Picks check-in from today on, then check-out from the day after check-in on, starting from
     * the given stay; the listener gets both once check-out is confirmed.
     */
    public static void showCalendarDateRange(Activity activity, String startTime, String endTime, OnMyRangeDatePickListener listener) {
        Calendar today = Calendar.getInstance();
        DatePicker start = showDateALLDialog(activity, null);
        start.setRangeStart(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        // The latest selectable day is fixed at the end of 2099.
        start.setRangeEnd(2099, 12, 31);
        // An absent or unreadable startTime preselects today.
        Calendar from = parse(startTime, today);
        start.setSelectedItem(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH));
        start.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (y, m, d) -> {
            // Built without zero padding, e.g. month 3 and day 7 give "y-3-7". Both the lenient
            // parse below and the listener receive this form.
            String in = y + "-" + m + "-" + d;
            Calendar next = parse(in, today);
            next.add(Calendar.DATE, 1);
            // Preselects the given check-out, or the day after check-in when it is missing,
            // unreadable or not after check-in; e.g. check-in on day 10 with a stale check-out on
            // day 9 preselects day 11.
            Calendar to = parse(endTime, next);
            if (to.before(next)) {
                to = next;
            }
            DatePicker end = showDateALLDialog(activity, null);
            end.setRangeStart(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH));
            end.setRangeEnd(2099, 12, 31);
            end.setSelectedItem(to.get(Calendar.YEAR), to.get(Calendar.MONTH) + 1, to.get(Calendar.DAY_OF_MONTH));
            end.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (y2, m2, d2) ->
                    listener.onMyRangeDatePickListener(in, y2 + "-" + m2 + "-" + d2));
            end.show();
        });
        start.show();
    }

    private static Calendar parse(String date, Calendar fallback) {
        // Cloned, so setTime never changes the caller's fallback Calendar.
        Calendar c = (Calendar) fallback.clone();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date));
        } catch (ParseException | NullPointerException e) {
            return c;
        }
        return c;
    }
}
