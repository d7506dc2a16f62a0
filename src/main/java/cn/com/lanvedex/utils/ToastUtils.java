/*
 * Keeps the last toast in a static field; each call cancels it and shows a new short one built on
 * the application context.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast that replaces the one still showing instead of queueing behind it.
 */
public class ToastUtils {
    private static Toast toast;

    public static void showToast(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
