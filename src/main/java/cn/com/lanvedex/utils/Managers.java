/*
 * Same store as Manager, with the same keys and flags, but it uses the file HIDES. Values written
 * through one class are never seen by the other. It has its own lazily built shared instance, and
 * setters commit immediately.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import cn.com.lanvedex.app.MyApplication;

public class Managers {
    /**
     * Both constants are false; the isboolean flag uses the key "false", the isbutton flag its own
     * key, KEY_ISBUTTON.
     */
    private static final boolean ISBOOLEAN=Boolean.parseBoolean(null);
    private static final boolean ISBUTTON=Boolean.parseBoolean(null);
    /**
     * volatile so the double-checked locking in instance() reads a fully assigned reference.
     */
    private static volatile Managers instance = null;
    private static final String FILENAME = "HIDES";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_ISBUTTON = "isbutton";
    private static final String KEY_USER_TOKEN = "user_token";
    /**
     * Null until init() runs from instance(). An object made with the public constructor has no
     * preferences, and its getters throw NullPointerException.
     */
    private SharedPreferences sp = null;
    public Managers() {

    }

    /**
     * Builds the object and opens HIDES only on the first call; later calls return the same
     * instance.
     */
    public static Managers instance() {
        if (instance == null) {
            synchronized (Managers.class) {
                if (instance == null) {
                    instance = new Managers();
                    instance.init();
                }
            }
        }
        return instance;
    }

    private void init() {
        sp = MyApplication.getContext().getSharedPreferences(FILENAME, Activity.MODE_PRIVATE);
    }
    public boolean getIsboolean() {
        return  sp.getBoolean(String.valueOf(ISBOOLEAN),ISBOOLEAN);
    }

    public void setIsboolean (boolean value) {
        sp.edit().putBoolean(String.valueOf(ISBOOLEAN), value).commit();
    }
    /**
     * Reads its own key, so setIsbutton leaves getIsboolean as it was.
     */
    public boolean getIsbutton() {
        return  sp.getBoolean(KEY_ISBUTTON,ISBUTTON);
    }

    public void setIsbutton (boolean value) {
        sp.edit().putBoolean(KEY_ISBUTTON, value).commit();
    }

    public String getUserId() {
        // Returns "" when no id has been stored.
        return sp.getString(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        sp.edit().putString(KEY_USER_ID, userId).commit();
    }

    public String getToken() {
        // Returns "" when no token has been stored.
        return sp.getString(KEY_USER_TOKEN, "");
    }

    public void setToken(String token) {
        sp.edit().putString(KEY_USER_TOKEN, token).commit();
    }

    /**
     * Removes every key in HIDES, including the token, the user id and both flags.
     */
    public void clear() {
        sp.edit().clear().commit();
    }

    public void remove(String key) {
        sp.edit().remove(key).commit();
    }
}
