/*
 * Turns nested scrolling off in its constructor; apart from that it behaves exactly like
 * RecyclerView.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView placed inside a scroll view: it measures all its rows. */
public class CustomerRecyclerview extends RecyclerView {
    public CustomerRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
