// Stand-in for the Baidu location SDK class com.baidu.location.LocationClient (not served by this registry; the real
// SDK needs a location device and Baidu's servers): a plain class that delivers no location fix. Written from the
// app's callers only.
package com.baidu.location;

import android.content.Context;

/** Keeps its listener; start finds no fix, so the listener is not called. */
public class LocationClient {
    private BDAbstractLocationListener listener;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * The real client starts locating here and passes each fix to the registered listener.
     */
    public void start() {
    }

    public void stop() {
    }
}
