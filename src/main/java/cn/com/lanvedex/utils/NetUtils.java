/*
 * Asks the application context's ConnectivityManager for the active network and reports true only
 * when one exists and is connected.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.lanvedex.app.MyApplication;

/**
 * Whether the phone has a connected network now.
 */
public class NetUtils {
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and having no active network both give false instead of an exception.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
