/*
 * Makes one Gson on the first call and returns that same one afterwards; synchronization keeps it
 * to one.
 */
package cn.com.lanvedex.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the legacy screens.
 */
public class getGsonUtlis {
    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
