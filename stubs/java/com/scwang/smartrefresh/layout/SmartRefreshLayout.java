// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, API up to 1.0.5), written from this
// app's callers: pulling the content down past a threshold calls onRefresh, pulling it up at its end
// calls onLoadmore; the header/footer stays shown until finishRefresh()/finishLoadmore();
// autoRefresh() starts a refresh on the next main-loop turn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int slop;
    private final int trigger;
    private final Handler main = new Handler(Looper.getMainLooper());
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean headerTranslationContent = true;
    private boolean loadmoreWhenContentNotFull;
    private boolean loadmoreFinished;
    private boolean enableLoadmore = true;
    private boolean busy;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    public void setRefreshHeader(ClassicsHeader view) {
        removeView(header);
        header = view;
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.TOP));
    }

    public void setRefreshFooter(ClassicsFooter view) {
        removeView(footer);
        footer = view;
        view.setVisibility(INVISIBLE);
        addView(view, 1, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableHeaderTranslationContent(boolean enable) {
        headerTranslationContent = enable;
    }

    public void setEnableLoadmoreWhenContentNotFull(boolean enable) {
        loadmoreWhenContentNotFull = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * In this stub this only stops further load-more pulls, while the library's classic footer
     * also shows its no-more-data text.
     */
    public void setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
    }

    public void autoRefresh() {
        main.post(() -> {
            if (!busy && enableRefresh && refreshListener != null) {
                busy = true;
                move(trigger);
                refreshListener.onRefresh(this);
            }
        });
    }

    /**
     * Snaps back at once in this stub, with no animation or minimum showing time, while the
     * library animates the header away.
     */
    public void finishRefresh() {
        busy = false;
        move(0);
    }

    public void finishLoadmore() {
        finishRefresh();
    }

    /**
     * The success flag is ignored in this stub, while the library's classic footer shows a failure
     * text when it is false.
     */
    public void finishLoadmore(boolean success) {
        finishRefresh();
    }

    private View content() {
        return getChildCount() > 2 ? getChildAt(2) : null;
    }

    private void move(float y) {
        View content = content();
        if (content != null) content.setTranslationY(y > 0 && !headerTranslationContent ? 0 : y);
        header.setZ(headerTranslationContent ? 0 : 1);
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
    }

    private boolean canRefresh(View content) {
        return enableRefresh && refreshListener != null && !content.canScrollVertically(-1);
    }

    /**
     * In this stub load-more starts only from a pull past the trigger. By default the library also
     * starts it by itself when scrolling reaches the end of the content.
     */
    private boolean canLoadmore(View content) {
        return loadmoreListener != null && enableLoadmore && !loadmoreFinished && !content.canScrollVertically(1)
                && (loadmoreWhenContentNotFull || content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && !busy) {
            float dy = ev.getY() - downY;
            return dy > slop && canRefresh(content) || dy < -slop && canLoadmore(content);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || busy) return false;
        float offset = (ev.getY() - downY) / 2;
        boolean down = offset > 0 && canRefresh(content);
        boolean up = offset < 0 && canLoadmore(content);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                move(down || up ? offset : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (down && offset >= trigger) {
                    busy = true;
                    move(trigger);
                    refreshListener.onRefresh(this);
                } else if (up && -offset >= trigger) {
                    busy = true;
                    move(-trigger);
                    loadmoreListener.onLoadmore(this);
                } else {
                    move(0);
                }
                break;
        }
        return true;
    }
}
