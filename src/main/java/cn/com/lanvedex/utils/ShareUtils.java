/*
 * Reads and writes sign-in tokens, profile fields and search histories in one private
 * SharedPreferences file named "config". Each method reopens that file through the given Context,
 * keeps the handle in the static field, and writes with commit(), so a write is on disk before the
 * method returns. Storing the user token also copies it to SPUtils and Constant.userToken, and
 * removing that key through deleteSingle clears both, keeping the two sign-in stores in step.
 * Token readers fall back from the user token to the client token.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.Constants;

import com.google.gson.Gson;

import java.util.List;

public class ShareUtils {

    private static final String NAME = "config";

    /**
     * Shared by every method and overwritten on each call; no method relies on its value from an
     * earlier call, since each fetches the file first.
     */
    private static SharedPreferences sp;

    public static void putString(Context context, String key, String value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // commit() writes synchronously and returns a success flag that is dropped here; the same
        // holds for every put method below.
        sp.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    /**
     * The Boolean is unboxed when stored, so a null value throws NullPointerException.
     */
    public static void putBoolean(Context context, String key, Boolean value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * A null defValue throws NullPointerException before the lookup, because it is unboxed to call
     * getBoolean.
     */
    public static Boolean getBoolean(Context context, String key, Boolean defValue) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void deleteSingle(Context context, String key) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().remove(key).commit();
        // Removing the user token (logout) signs the older screens out too, as their own logout did.
        if (Constants.SELLER_TOKEN.equals(key)) {
            Constant.userToken = null;
            SPUtils.clear(context);
        }
    }

    /**
     * Clears every key in "config" only; unlike deleteSingle on the user token, it leaves SPUtils
     * and Constant.userToken untouched.
     */
    public static void deleteAll(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }

    /**
     * Stores under Constants.SELLER_TOKEN; this user token and the client token are separate keys
     * in the same file. The older screens get the same sign-in where the older login kept it:
     * SPUtils "userToken", its expiry "time" (20 days on, in seconds) and Constant.userToken.
     */
    public static void putUserToken(Context context, String value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putString(Constants.SELLER_TOKEN, value).commit();
        SPUtils.setString(context, "userToken", value);
        SPUtils.setLong(context, "time", System.currentTimeMillis() / 1000 + 1728000);
        Constant.userToken = value;
    }

    public static String getUserToken(Context context, String defValue) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.SELLER_TOKEN, defValue);
    }

    /**
     * Defaults to "", so a missing token and an empty stored one look the same to callers.
     */
    public static String getUserToken(Context context) {
        return getUserToken(context, "");
    }

    /**
     * 获取授权token，用于访问接口
     * <p>如果没有登录则返回客户端凭证</p>
     */
    public static String getAccessOrUserToken(Context context) {
        // Picks the user token when non-empty, else the client token; after exitLogin stores "" as
        // the user token, this returns the client token, and it returns "" if both are missing.
        String token = TextUtils.isEmpty(getUserToken(context, "")) ?
                getClientToken(context, "") : getUserToken(context, "");
        return token;
    }


    public static void putClientToken(Context context, String value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putString(Constants.CLIENT_TOKEN, value).commit();
    }

    public static String getClientToken(Context context, String defValue) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.CLIENT_TOKEN, defValue);
    }

    public static String getClientToken(Context context) {
        return getClientToken(context, "");
    }

    /**
     * Stored as a String, unlike the Long access-token time; exitLogin resets it to "".
     */
    public static void putUserTokenTime(Context context, String value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putString(Constants.USER_TOKEN_TIME, value).commit();
    }

    public static String getUserTokenTime(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.USER_TOKEN_TIME, "");
    }

    /**
     * The list is saved as a Gson JSON array string such as ["a","b"]; the getter returns that raw
     * JSON, or "" if never saved, so callers parse it. The four histories use separate keys.
     */
    public static void putSearchHistory(Context context, List<String> value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(value);
        sp.edit().putString(Constants.SEARCH_HISTORY, json).commit();

    }

    public static String getSearchHistory(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.SEARCH_HISTORY, "");
    }

    public static void putHomeSearchHistory(Context context, List<String> value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(value);
        sp.edit().putString(Constants.HOME_SEARCH_HISTORY, json).commit();
    }

    public static String getHomeSearchHistory(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.HOME_SEARCH_HISTORY, "");
    }

    public static void putMallSearchHistory(Context context, List<String> value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(value);
        sp.edit().putString(Constants.MALL_SEARCH_HISTORY, json).commit();
    }

    public static String getMallSearchHistory(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.MALL_SEARCH_HISTORY, "");
    }

    public static void putGroupSearchHistory(Context context, List<String> value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(value);
        sp.edit().putString(Constants.GROUP_SEARCH_HISTORY, json).commit();
    }

    public static String getGroupSearchHistory(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.GROUP_SEARCH_HISTORY, "");
    }

    /**
     * The Long is unboxed, so null throws; 0 is also the getter's default, so a cleared time and
     * an unset one read the same.
     */
    public static void putAccessTokenTime(Context context, Long value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putLong(Constants.ACCESS_TOKEN_TIME, value).commit();
    }

    public static long getAccessTokenTime(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getLong(Constants.ACCESS_TOKEN_TIME, 0L);
    }

    /**
     * Signs out by storing "" rather than removing the key; through putUserToken this also writes
     * "" to SPUtils "userToken" and Constant.userToken and sets a fresh "time", and it does not
     * call SPUtils.clear as deleteSingle does.
     */
    public static void exitLogin(Context context) {
        putUserToken(context, "");
        putUserTokenTime(context, "");

    }

    /**
     * Empties the client token and zeroes its time, leaving the user token alone.
     */
    public static void clearAccessToken(Context context) {
        putClientToken(context, "");
        putAccessTokenTime(context, 0L);

    }

    public static void putUserName(Context context, String value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putString(Constants.USER_NAME, value).commit();
    }

    public static String getUserName(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.USER_NAME, "");
    }

    public static void putUserIcon(Context context, String value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putString(Constants.USER_ICON, value).commit();
    }

    public static String getUserIcon(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.USER_ICON, "");
    }

    public static void putUserPhone(Context context, String value) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        sp.edit().putString(Constants.USER_PHONE, value).commit();
    }

    public static String getUserPhone(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(Constants.USER_PHONE, "");
    }
}
