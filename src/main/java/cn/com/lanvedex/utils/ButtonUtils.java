/*
 * Static helpers that change a TextView's state together with its look. enable and disable also
 * toggle clickability and opacity, while redButton and whiteButton change the text colour instead.
 */
package cn.com.lanvedex.utils;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Switches a text button between its usable and greyed-out looks.
 */
public class ButtonUtils {

    public static void enableButton(TextView button) {
        button.setClickable(true);
        button.setEnabled(true);
        button.setAlpha(1f);
    }

    public static void disableButton(TextView button) {
        button.setClickable(false);
        button.setEnabled(false);
        // Half opacity is the greyed-out look; enableButton restores full opacity.
        button.setAlpha(0.5f);
    }

    public static void redButton(TextView button) {
        button.setEnabled(true);
        button.setTextColor(Color.parseColor("#E64340"));
    }

    public static void whiteButton(TextView button) {
        button.setEnabled(false);
        button.setTextColor(Color.parseColor("#999999"));
    }
}
