/*
 * Offers the same lazily created singleton and typed get/set pairs as PrefManager, but backs them
 * with a separate preferences file, so values stored here never mix with that class's values.
 * instance() runs init() before returning the object, and every accessor reads or writes through
 * the SharedPreferences it opens. Writes use commit(), so each call waits until the value is
 * stored.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

import cn.com.lanvedex.app.MyApplication;

public class PrefManagers {
    /**
     * This file name sets the storage apart from PrefManager, which keeps the same key names in a
     * different file.
     */
    private static final String FILENAME = "filename";
    /**
     * parseBoolean(null) yields false, so the isboolean flag maps to the key "false"; the isbutton
     * flag has its own key, KEY_ISBUTTON.
     */
    private static final boolean ISBOOLEAN = Boolean.parseBoolean(null);
    private static final boolean ISBUTTON = Boolean.parseBoolean(null);

    private static volatile PrefManagers instance;
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_ISBUTTON = "isbutton";
    private static final String KEY_USER_TOKEN = "user_token";
    private android.content.SharedPreferences sp = null;


    public static PrefManagers instance() {

        if (instance == null) {
            synchronized (PrefManagers.class) {
                if (instance == null) {

                    instance = new PrefManagers();
                    // sp stays null until this call, and every accessor needs it.
                    instance.init();

                }
            }
        }
        return instance;
    }

    private void init() {
        sp = MyApplication.getContext().getSharedPreferences(FILENAME,
                Context.MODE_PRIVATE);
    }

    public boolean getIsboolean() {
        return sp.getBoolean(String.valueOf(ISBOOLEAN), ISBOOLEAN);
    }

    public void setIsboolean(boolean value) {
        sp.edit().putBoolean(String.valueOf(ISBOOLEAN), value).commit();
    }

    public boolean getIsbutton() {
        return sp.getBoolean(KEY_ISBUTTON, ISBUTTON);
    }

    public void setIsbutton(boolean value) {
        sp.edit().putBoolean(KEY_ISBUTTON, value).commit();
    }
    /**
     * 获取当前用户的UserId
     */
    public String getUserId() {
        // Returns an empty string when the id was never set or has been cleared.
        return sp.getString(KEY_USER_ID, "");
    }

    /**
     * 设置当前用户的UserId
     */
    public void setUserId(String userId) {
        sp.edit().putString(KEY_USER_ID, userId).commit();
    }

    /**
     * 获取当前用户的验证Token
     */
    public String getToken() {
        return sp.getString(KEY_USER_TOKEN, "");
    }

    /**
     * 设置当前用户的验证Token
     */
    public void setToken(String token) {
        sp.edit().putString(KEY_USER_TOKEN, token).commit();
    }

    /**
     * 清除全部
     */
    public void clear() {
        // Clears every key in this file only; PrefManager's file is not touched.
        sp.edit().clear().commit();
    }

    /**
     * 清除指定对象
     */
    public void remove(String key) {
        // Accepts any key name, including "false", which holds the isboolean flag.
        sp.edit().remove(key).commit();
    }
}
