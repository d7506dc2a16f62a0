/*
 * Unlike ClientTokenToBeanUtils, reads only what ShareUtils holds and starts no refresh, so the
 * result is only as fresh as the stored tokens.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tokens the hotel and bridge web pages ask the app for, read from the stored ones
 * (ShareUtils): getToken gives the client token, getHotelToken adds the user token (empty when
 * nobody is logged in), for pages that also work without login.
 */
public class ClientTokenUtils {
    private final Context context;

    public ClientTokenUtils(Context context) {
        this.context = context;
    }

    public JSONObject getToken() {
        JSONObject json = new JSONObject();
        try {
            json.put("clientToken", ShareUtils.getClientToken(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public JSONObject getHotelToken() {
        // Starts from getToken's object, so both keys land in one JSON. A JSONException on either
        // put is only printed, and the object is returned with whatever it holds.
        JSONObject json = getToken();
        try {
            json.put("userToken", ShareUtils.getUserToken(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
