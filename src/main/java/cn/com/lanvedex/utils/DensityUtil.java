/*
 * Converts dp to pixels with the context's screen density; e.g. 8 dp at density 2.75 is 22 + 0.5,
 * truncated to 22.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

public class DensityUtil {
    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
