/*
 * Holds one static flag for the whole process. Code screens check it before sending a code, and
 * end sets it back.
 */
package cn.com.lanvedex.utils;

import android.widget.TextView;

/**
 * State of the "send code" countdown shared by the code screens.
 */
public class CountTimeUtil {

    /** True while no countdown runs, so a code may be sent again. */
    public static boolean verificationflag2 = true;

    /** Ends the countdown of the given button (its screen is closing). */
    public static void end(TextView button) {
        verificationflag2 = true;
    }
}
