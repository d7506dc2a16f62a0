/*
 * A NestedScrollView made from layout XML through the two-argument constructor; it adds no
 * behaviour, so its scrolling and nested scrolling are the parent's own.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling page of the home, order and checkout screens: a NestedScrollView, so lists inside
 * it scroll with the page and the screen can follow its scroll position.
 */
public class MyScrollView extends NestedScrollView {
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
