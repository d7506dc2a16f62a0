/*
 * Hooks dispatchTouchEvent, which sees every touch aimed at the pager or its pages, so the
 * listener hears the gesture even when a page consumes it.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that reports the finger's down / move / up to a listener (the banners pause while touched).
 */
public class DefineViewPager extends ViewPager {
    private OnTouchListioner listioner;

    public interface OnTouchListioner {
        void onActionDown();

        void onActionMove();

        void onActionUp();
    }

    public DefineViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewPagerTouchListioner(OnTouchListioner listioner) {
        this.listioner = listioner;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listioner != null) {
            // getAction is compared unmasked, so second-finger down and up events match no case
            // and are not reported.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    listioner.onActionDown();
                    break;
                case MotionEvent.ACTION_MOVE:
                    listioner.onActionMove();
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is reported as up, so a gesture taken over elsewhere still ends with
                // onActionUp.
                case MotionEvent.ACTION_CANCEL:
                    listioner.onActionUp();
                    break;
            }
        }
        // The event is always passed on, so paging and page clicks work whatever the listener
        // does.
        return super.dispatchTouchEvent(ev);
    }
}
