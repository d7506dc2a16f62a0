/*
 * Callback receiving the clicked view and the data object behind that item.
 */
package com.example.base.tools;

import android.view.View;

/**
 * Click on one item of a CRecycleAdapter, with the item's data.
 */
public interface OnItemClickListener<T> {
    void clickItemListener(View v, T bean);
}
