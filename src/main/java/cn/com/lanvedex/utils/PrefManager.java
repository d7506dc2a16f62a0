/*
 * Lazily creates one shared instance that wraps a private SharedPreferences file and offers
 * get/set pairs for a user id, a token and two boolean flags, plus clear and remove. instance()
 * builds the object and calls init() before handing it out, so every accessor needs
 * MyApplication's context to be ready by the first call. Each write goes through commit(), which
 * waits until the value is stored. The background-colour flag lives only in this object and is not
 * written to the file.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

import cn.com.lanvedex.app.MyApplication;

public class PrefManager {
    private static final String FILENAME = "_filename_social_";
    /**
     * Boolean.parseBoolean(null) is false, so getIsboolean reads and writes the key "false";
     * getIsbutton has its own key, KEY_ISBUTTON. Both default to false.
     */
    private static final boolean ISBOOLEAN = Boolean.parseBoolean(null);
    private static final boolean ISBUTTON = Boolean.parseBoolean(null);
    /**
     * The volatile field works with the double-checked lock in instance(), so the synchronized
     * block is entered only while no instance exists.
     */
    private static volatile PrefManager instance;
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_ISBUTTON = "isbutton";
    private static final String KEY_USER_TOKEN = "user_token";
    private android.content.SharedPreferences sp = null;
    /**
     * Held in memory only, so it starts as false again in each new process.
     */
    private boolean ISBGCOLOR = false;

    public static PrefManager instance() {

        if (instance == null) {
            synchronized (PrefManager.class) {
                if (instance == null) {

                    instance = new PrefManager();
                    // sp starts as null, so every get and set below depends on init() having run.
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

    public boolean isISBGCOLOR() {
        return ISBGCOLOR;
    }

    public void setISBGCOLOR(boolean ISBGCOLOR) {
        this.ISBGCOLOR = ISBGCOLOR;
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
        // Falls back to an empty string when no id was stored or after clear().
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
        // Wipes the id, the token and both flags together, because they share one file.
        sp.edit().clear().commit();
    }

    /**
     * 清除指定对象
     */
    public void remove(String key) {
        // Takes a raw key name, so removing the isboolean flag needs the key "false", not a
        // constant name.
        sp.edit().remove(key).commit();
    }
}
