/*
 * Helper for the list screens' pull-to-refresh spinner. It only sets the spinner's colours, a blue
 * and an orange, which the spinner cycles through.
 */
package cn.com.lanvedex.utils;

import android.graphics.Color;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shared look of the list screens.
 */
public class AppUtils {

    /** The refresh spinner's colours. */
    public static void initRecylerViewRefreshStyle(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2D8CF0"), Color.parseColor("#FB9C2B"));
    }
}
