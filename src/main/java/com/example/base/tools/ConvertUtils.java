/*
 * Small conversions: dp to pixels, and a two-state colour list for pressed feedback.
 */
package com.example.base.tools;

import android.content.Context;
import android.content.res.ColorStateList;

public class ConvertUtils {
    /** dp to pixels, rounded. */
    public static int toPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result; for example 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A colour list that shows pressedColor while pressed and normalColor otherwise. */
    public static ColorStateList toColorStateList(int normalColor, int pressedColor) {
        // Order matters: the first matching state set wins, and the empty set matches everything,
        // so it must come last.
        int[][] states = {{android.R.attr.state_pressed}, {}};
        return new ColorStateList(states, new int[]{pressedColor, normalColor});
    }
}
