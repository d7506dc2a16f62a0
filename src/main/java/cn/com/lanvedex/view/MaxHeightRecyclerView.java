/*
 * Caps its height at 60% of the screen height, so it grows with its content up to that and scrolls
 * beyond it.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its items up to 60% of the screen height, then scrolls (drop-down
 * filters, bottom-sheet lists).
 */
public class MaxHeightRecyclerView extends RecyclerView {
    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int max = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
        // The incoming height spec is replaced, so even a fixed height gives way to the cap: at
        // 2000 px of screen height the list is at most 1200 px, and shorter when its items need
        // less.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST));
    }
}
