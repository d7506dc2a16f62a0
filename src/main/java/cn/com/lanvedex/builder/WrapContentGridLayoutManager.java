package cn.com.lanvedex.builder;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose height wraps its rows, for lists laid out inside a scroll view (the older home
 * tab's picks): GridLayoutManager measures its rows itself when the list's height is wrap_content.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
