/*
 * Gives every item the same inset on all four sides, read once in pixels from item_margin1 when
 * the decoration is made. Example with 8 px: two neighbours end up 16 px apart, while edge items
 * sit 8 px from the list's edges.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;

/**
 * Pads every item on all sides by item_margin1 (the same gap ActionFragment's own decoration
 * gives), so neighbours stand twice that apart.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.item_margin1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
