/*
 * Keeps a user id, a token and two boolean flags in the private preferences file HIDE, reached
 * through one lazily built shared instance. Every setter commits at once, so the value is on disk
 * before the call returns.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import cn.com.lanvedex.app.MyApplication;

public class Manager {

    /**
     * Boolean.parseBoolean(null) is false, so the isboolean flag uses the literal key "false"; the
     * isbutton flag has its own key, KEY_ISBUTTON.
     */
    private static final boolean ISBOOLEAN=Boolean.parseBoolean(null);
    private static final boolean ISBUTTON=Boolean.parseBoolean(null);
    /**
     * volatile so the double-checked locking in instance() reads a fully assigned reference.
     */
    private static volatile Manager instance = null;
    private static final String FILENAME = "HIDE";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_ISBUTTON = "isbutton";
    private static final String KEY_USER_TOKEN = "user_token";
    /**
     * Null until init() runs from instance(). A Manager made with the public constructor has no
     * preferences, and any getter throws NullPointerException.
     */
    private SharedPreferences sp = null;
    public Manager() {

    }

    /**
     * Builds the Manager and loads its preferences only on the first call; later calls return the
     * same object.
     */
    public static Manager instance() {
        if (instance == null) {
            synchronized (Manager.class) {
                if (instance == null) {
                    instance = new Manager();
                    instance.init();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the application context, so the file does not depend on any activity.
     */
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
     * Removes every key in HIDE, including the token, the user id and both flags.
     */
    public void clear() {
        sp.edit().clear().commit();
    }

    /**
     * Takes the raw key name; for example, "user_token" drops only the token.
     */
    public void remove(String key) {
        sp.edit().remove(key).commit();
    }
}
