// Stand-in for the AMap location SDK class com.amap.api.location.AMapLocationClient: the served location jar needs
// native libs, a location device and AMap's servers, so this plain class delivers no location fix. Written from the
// app's callers.
package com.amap.api.location;

import android.content.Context;

/** Keeps its listener and option; startLocation finds no fix, so the listener is not called. */
public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * The option is kept but never read here, unlike AMap, where it sets how the client locates.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
