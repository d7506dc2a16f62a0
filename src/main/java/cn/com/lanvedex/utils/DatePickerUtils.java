package cn.com.lanvedex.utils;

import android.app.Activity;

import com.example.base.tools.wheel.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date pickers of the booking screens. The stay range is picked in two steps: the check-in day
 * (today or later), then the check-out day (after check-in); both come back as "yyyy-MM-dd".
 */
public class DatePickerUtils {

    public interface OnMyRangeDatePickListener {
        void onMyRangeDatePickListener(String startTime, String endTime);
    }

    public static void showCalendarDateRange(Activity activity, String startTime, String endTime, OnMyRangeDatePickListener listener) {
        Calendar today = Calendar.getInstance();
        showDay(activity, "入住日期", today, parse(startTime, today), start -> {
            Calendar next = parse(start, today);
            next.add(Calendar.DATE, 1);
            Calendar end = parse(endTime, next);
            showDay(activity, "离店日期", next, end.after(next) ? end : next,
                    end1 -> listener.onMyRangeDatePickListener(start, end1));
        });
    }

    private interface OnDay {
        void onDay(String day);
    }

    private static void showDay(Activity activity, String title, Calendar first, Calendar selected, OnDay onDay) {
        Calendar last = (Calendar) first.clone();
        last.add(Calendar.YEAR, 1);
        DatePicker picker = new DatePicker(activity);
        picker.setTitleText(title);
        picker.setRangeStart(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, first.get(Calendar.DAY_OF_MONTH));
        picker.setRangeEnd(last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1, last.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (y, m, d) -> onDay.onDay(y + "-" + m + "-" + d));
        picker.show();
    }

    private static Calendar parse(String day, Calendar fallback) {
        Calendar c = (Calendar) fallback.clone();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(day);
            if (!date.before(new SimpleDateFormat("yyyy-MM-dd").parse(new SimpleDateFormat("yyyy-MM-dd").format(fallback.getTime())))) {
                c.setTime(date);
            }
        } catch (ParseException | NullPointerException e) {
            // keeps the fallback day
        }
        return c;
    }
}
