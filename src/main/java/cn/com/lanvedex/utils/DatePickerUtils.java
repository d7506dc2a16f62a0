package cn.com.lanvedex.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.example.base.tools.wheel.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date pickers of the ticket and hotel screens: one day (the caller sets range and listener, then
 * shows it), or a stay: check-in from today, then check-out after it, both as yyyy-MM-dd.
 */
public class DatePickerUtils {

    public interface OnMyRangeDatePickListener {
        void onMyRangeDatePickListener(String startTime, String endTime);
    }

    /** submitBackground: the confirm button's background. */
    public static DatePicker showDateALLDialog(Activity activity, Drawable submitBackground) {
        DatePicker picker = new DatePicker(activity);
        picker.setTitleText("选择日期");
        picker.setFootRightDrawable(submitBackground);
        return picker;
    }

    public static void showCalendarDateRange(Activity activity, String startTime, String endTime,
                                             OnMyRangeDatePickListener listener) {
        DatePicker checkIn = showDateALLDialog(activity, null);
        checkIn.setTitleText("入住日期");
        Calendar today = Calendar.getInstance();
        checkIn.setRangeStart(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        select(checkIn, startTime);
        checkIn.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (y, m, d) -> {
            String start = y + "-" + m + "-" + d;
            Calendar next = parse(start);
            next.add(Calendar.DAY_OF_MONTH, 1);
            DatePicker checkOut = showDateALLDialog(activity, null);
            checkOut.setTitleText("离店日期");
            checkOut.setRangeStart(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH));
            select(checkOut, endTime);
            checkOut.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (y2, m2, d2) ->
                    listener.onMyRangeDatePickListener(start, y2 + "-" + m2 + "-" + d2));
            checkOut.show();
        });
        checkIn.show();
    }

    private static void select(DatePicker picker, String date) {
        Calendar c = parse(date);
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar parse(String date) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            // not a date: today
        }
        return c;
    }
}
