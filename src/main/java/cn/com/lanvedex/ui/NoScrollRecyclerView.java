/*
 * A RecyclerView created with nested scrolling disabled, so it doesn't hand its scroll movements
 * to a nested-scrolling parent.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView inside a scroll view: it does not scroll itself and measures all its rows. */
public class NoScrollRecyclerView extends RecyclerView {
    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
