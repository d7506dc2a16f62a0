/*
 * Reads the current display's width in pixels from the context's resources.
 */
package com.example.base.tools.wheel;

import android.content.Context;

public class DisplayUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
