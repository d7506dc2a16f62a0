/*
 * Static wrappers over the private preferences file NAME: each call fetches the file from the
 * context, reads a key with a default, or writes through apply, which changes memory at once and
 * disk later. getStatusBarHeight reads a platform dimension instead.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The legacy login state (user token, login expiry "time", downloaded "apk" path) in one private
 * preferences file.
 */
public class SPUtils {
    private static final String NAME = "sp_utils";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Removes every key of this file only; other preferences files keep theirs.
     */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; when it isn't found the id
        // is 0 and the height returned is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
