/*
 * Reads and writes boolean flags in a private preferences file named "flags"; because this class
 * shares its simple name with Android's SharedPreferences, the platform type is written out in
 * full.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

/**
 * Flags the older screens keep, e.g. whether a permission prompt was already shown.
 */
public class SharedPreferences {

    private static android.content.SharedPreferences sp(Context context) {
        return context.getSharedPreferences("flags", Context.MODE_PRIVATE);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply writes asynchronously, yet a getBoolean straight after already sees the new value
        // from memory.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
