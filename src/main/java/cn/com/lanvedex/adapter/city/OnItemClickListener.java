/*
 * Implementers return true from onItemLongClick to consume the long press; CommonAdapter returns
 * false itself when it has no listener or no position.
 */
package cn.com.lanvedex.adapter.city;

import android.view.View;
import android.view.ViewGroup;

/** Tap and long press on a CommonAdapter row, with the row's item and position. */
public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
