/*
 * Three NumberPicker wheels for year, month and day. limit() recomputes every bound from the range
 * and the current values after each range change, selection, or year or month spin, so the day
 * always fits the month. On submit the date reaches the listener as text.
 */
package com.example.base.tools.wheel;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.example.base.tools.wheel.popup.ConfirmPopup;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year / month / day picker inside a ConfirmPopup; days follow the chosen month and the range.
 */
public class DatePicker extends ConfirmPopup<LinearLayout> {

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    /**
     * Range ends are stored as {year, month 1-12, day}.
     */
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private OnDatePickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        year = new NumberPicker(activity);
        month = new NumberPicker(activity);
        day = new NumberPicker(activity);
        // Only year and month re-run limit, because the day wheel's bounds depend on those two
        // alone.
        NumberPicker.OnValueChangeListener refresh = (p, o, n) -> limit();
        year.setOnValueChangedListener(refresh);
        month.setOnValueChangedListener(refresh);
        limit();
    }

    public void setRangeStart(int y, int m, int d) {
        start = new int[]{y, m, d};
        limit();
    }

    public void setRangeEnd(int y, int m, int d) {
        end = new int[]{y, m, d};
        limit();
    }

    public void setSelectedItem(int y, int m, int d) {
        year.setValue(y);
        // limit runs between the steps so each wheel's bounds match the new year and month before
        // its value is set. For example, picking 2024-02-29 while February 2023 is shown would
        // otherwise clamp day 29 to 28.
        limit();
        month.setValue(m);
        limit();
        day.setValue(d);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    /** Keeps month and day inside the range and the chosen month's length. */
    private void limit() {
        year.setMinValue(start[0]);
        year.setMaxValue(end[0]);
        // Read after the bounds are set, since NumberPicker clamps its value into a new min and
        // max.
        int y = year.getValue();
        month.setMinValue(y == start[0] ? start[1] : 1);
        month.setMaxValue(y == end[0] ? end[1] : 12);
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, and day 1 keeps the date from rolling into the next month;
        // y=2024, m=2 gives 29 days.
        c.set(y, m - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(y == start[0] && m == start[1] ? start[2] : 1);
        // In the range's end month, the day cap is the smaller of the range's day and the month's
        // length.
        day.setMaxValue(y == end[0] && m == end[1] ? Math.min(end[2], days) : days);
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker p : new NumberPicker[]{year, month, day}) {
            // Zero width with weight 1 gives the three wheels equal shares of the row.
            layout.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        // A plain OnDatePickListener, or none, is ignored. Year 2024, month 3, day 5 arrive as
        // "2024", "03", "05".
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(String.valueOf(year.getValue()),
                    String.format(Locale.ROOT, "%02d", month.getValue()), String.format(Locale.ROOT, "%02d", day.getValue()));
        }
    }
}
