/*
 * Keeps the visible window from the last scroll event in first and last, and compares it with the
 * new window on each onScrolled. Positions that drop off the low end are reported as exits with
 * isLeftExit true, those past the high end as exits with false, and any new position as an enter.
 * setRecyclerScrollListener must be called once so the events arrive; the listener can be set
 * before or after.
 */
package cn.com.lanvedex.module.bus.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a horizontal list while it scrolls and reports each position that comes into view, and
 * each that leaves it with the side it left on.
 */
public class OnItemEnterOrExitVisibleHelper {
    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int postion);

        void onSelectExitPosition(int postion, boolean isLeftExit);
    }

    private OnScrollStatusListener listener;
    /**
     * -1 means no scroll event has been seen yet, and the first event only records the window.
     */
    private int first = -1;
    private int last = -1;

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.listener = listener;
    }

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The RecyclerView must use a LinearLayoutManager, or this cast throws
                // ClassCastException.
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int newFirst = manager.findFirstVisibleItemPosition();
                int newLast = manager.findLastVisibleItemPosition();
                // Nothing is reported on the first event, so items already visible before any
                // scroll are never reported as entering.
                if (listener != null && first >= 0) {
                    // Example: the old window is 2..5 and the new one is 4..7. This loop reports
                    // exits 2 and 3 as left. The next loop starts at max(8, 2) = 8 and reports
                    // nothing. The enter loop reports 6 and 7.
                    for (int p = first; p < newFirst && p <= last; p++) {
                        listener.onSelectExitPosition(p, true);
                    }
                    // Starting at max(newLast + 1, first) keeps a window that jumped past the old
                    // one from reporting positions below first.
                    for (int p = Math.max(newLast + 1, first); p <= last; p++) {
                        listener.onSelectExitPosition(p, false);
                    }
                    for (int p = newFirst; p <= newLast; p++) {
                        if (p < first || p > last) {
                            listener.onSelectEnterPosition(p);
                        }
                    }
                }
                // Runs even with no listener set, so the stored window stays current and a
                // listener added later does not get stale changes.
                first = newFirst;
                last = newLast;
            }
        });
    }
}
