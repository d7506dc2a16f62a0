package cn.com.lanvedex.hotel.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of months in the calendar popup (calendarpopupwindow).
 */
public class MyCalendarListView extends ListView {
    public MyCalendarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
