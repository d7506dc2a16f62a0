/*
 * Stops a parent ScrollView from taking touches while the map is being dragged. setScrollView must
 * be called first; with no scroll view this class adds nothing.
 */
package cn.com.lanvedex.module.errand.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * Holds a map inside a scrolling page: while a finger is on the map, the page does not scroll, so
 * the map can be dragged.
 */
public class MapContainer extends RelativeLayout {
    private ScrollView scrollView;

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getActionMasked();
            // On DOWN and MOVE this stops the scroll view from intercepting touches. On UP and
            // CANCEL it allows interception again, so the page scrolls once the finger lifts.
            scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // Returns the normal result and never claims the touch itself, so the map child still gets
        // every event.
        return super.onInterceptTouchEvent(ev);
    }
}
