/*
 * Flow layout. Every pass scraps the attached views, then measures and places all items in order.
 * Items fill a row left to right, and a new row starts below the tallest item of the previous row
 * when the next item would overflow the padded width.
 */
package cn.com.lanvedex.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Lays its items out left to right, wrapping to a new row when one is full (tag clouds). */
public class MyLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child), h = getDecoratedMeasuredHeight(child);
            // Example with 300 px: widths 120, 120 and 100 put the first two on row one, ending at
            // 240, and the third on row two. The x > 0 test keeps an item wider than the row from
            // leaving an empty row above it.
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
