/*
 * Both methods read the process-wide Constant.clientToken and Constant.clientTokenTime, which
 * TokenUtils fills. getToken builds on getClientToken, so it can also start a refresh. When
 * getClientToken returns null, JSONObject.put stores no clientToken key.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.com.lanvedex.Constant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client token (app-level, no login needed) of the legacy screens. A token fetched less than
 * 3000 s ago is used as it is; an older or missing one is fetched again in the background
 * (TokenUtils), and until it arrives there is none (callers skip their request).
 */
public class ClientTokenToBeanUtils {
    private final Activity activity;

    public ClientTokenToBeanUtils(Activity activity) {
        this.activity = activity;
    }

    public String getClientToken() {
        // clientTokenTime is in epoch seconds, so it is compared with the clock divided by 1000;
        // e.g. a token stored at 1000 s is reused through 4000 s.
        if (!TextUtils.isEmpty(Constant.clientToken) && System.currentTimeMillis() / 1000 - Constant.clientTokenTime <= 3000) {
            return Constant.clientToken;
        }
        // Both callbacks are empty, so only a later call sees the refreshed token.
        new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
            @Override
            public void tokenSuccess() {
            }

            @Override
            public void tokenFial() {
            }
        });
        return null;
    }

    /**
     * What the web pages ask for: {"clientToken", "userToken"}; the user token only while the
     * login has not run out (stored "time"), otherwise empty.
     */
    public JSONObject getToken() {
        JSONObject json = new JSONObject();
        // Counts as logged in while TimeUtils' time has not passed the stored "time"; when nothing
        // is stored, the default of 1 is the bound.
        boolean loggedIn = new TimeUtils(activity).getTime() <= SPUtils.getLong(activity, "time", 1L);
        try {
            json.put("clientToken", getClientToken());
            json.put("userToken", loggedIn ? SPUtils.getString(activity, "userToken", "") : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
