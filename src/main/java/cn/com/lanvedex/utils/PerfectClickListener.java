/*
 * Filters repeated clicks: onNoDoubleClick runs for the first click on a view, and after that only
 * once the delay has passed since the last accepted click. A click on a view with a different id
 * is accepted at once and restarts the timer.
 */
package cn.com.lanvedex.utils;

import android.view.View;

import java.util.Calendar;

public abstract class PerfectClickListener implements View.OnClickListener {
    private int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private int id = -1;

    protected PerfectClickListener() {
    }

    protected PerfectClickListener(int miniTime) {
        MIN_CLICK_DELAY_TIME = miniTime;
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        if (id != viewId) {
            id = viewId;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            return;
        }
        // The comparison is strictly greater: with the 1000 ms default, clicks at 0, 500 and 1200
        // ms pass, drop and pass.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    //单击事件
    protected abstract void onNoDoubleClick(View v);
}
