/*
 * Each getSharedPresUtils call wraps a new instance around the private "userInfo" file:
 * saveUserInfo writes both keys in one apply, loadUserInfo returns them in a fresh map, and the
 * boolean pair reads and writes any key of the same file.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The older screens' saved login (user name and password as they pass them) and first-use flags.
 */
public class SharedPresUtils {

    private final SharedPreferences sp;

    private SharedPresUtils(Context context) {
        // Keeping the application context means an instance never holds an activity alive.
        sp = context.getApplicationContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public static SharedPresUtils getSharedPresUtils(Context context) {
        return new SharedPresUtils(context);
    }

    public void saveUserInfo(String username, String userpwd) {
        sp.edit().putString("username", username).putString("userpwd", userpwd).apply();
    }

    public Map<String, String> loadUserInfo() {
        Map<String, String> map = new HashMap<>();
        // A key never saved reads as an empty string, never as null.
        map.put("username", sp.getString("username", ""));
        map.put("userpwd", sp.getString("userpwd", ""));
        return map;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
