// Stand-in for PullToRefreshLayout (com.jwenfeng.library.pulltorefresh), written from this app's
// callers: pulling the content down past a threshold calls refresh(), pulling it up at its end calls
// loadMore(); the content stays moved aside, showing a header/footer text, until finishRefresh() or
// finishLoadMore().
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {

    private final int slop;
    private final int trigger;
    private final TextView header;
    private final TextView footer;
    private BaseRefreshListener listener;
    private boolean canLoadMore = true;
    private boolean busy;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        header = text("正在刷新...");
        footer = text("正在加载...");
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.TOP));
        addView(footer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.BOTTOM));
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(INVISIBLE);
        return view;
    }

    private void move(float y) {
        content().setTranslationY(y);
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
    }

    private View content() {
        return getChildCount() > 2 ? getChildAt(2) : null;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        busy = false;
        if (content() != null) move(0);
    }

    public void finishLoadMore() {
        finishRefresh();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && !busy) {
            float dy = ev.getY() - downY;
            return dy > slop && !content.canScrollVertically(-1)
                    || dy < -slop && canLoadMore && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || busy) return false;
        float offset = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                move(offset > 0 || canLoadMore ? offset : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && offset >= trigger) {
                    busy = true;
                    move(trigger);
                    listener.refresh();
                } else if (listener != null && canLoadMore && -offset >= trigger) {
                    busy = true;
                    move(-trigger);
                    listener.loadMore();
                } else {
                    move(0);
                }
                break;
        }
        return true;
    }
}
