/*
 * Returns the display's width in pixels, from the display metrics of the context's resources.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenUtil {

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
