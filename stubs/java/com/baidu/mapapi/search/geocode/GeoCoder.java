// Stand-in for the Baidu search SDK class com.baidu.mapapi.search.geocode.GeoCoder (not served by this registry; the
// real SDK asks Baidu's servers): searches answer with no result through the caller's listener. Written from the
// app's callers only.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread with a result that has no location. */
    public boolean geocode(GeoCodeOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(new GeoCodeResult());
            }
        });
        // Returns true although no request is sent; the real call returns whether the request went
        // out.
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
