/*
 * A LinearLayoutManager built from a context alone, so it lays out vertically, top to bottom, and
 * adds no behaviour.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for lists that lay out all their rows.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
