// Stand-in for the Tencent GDT ads SDK class com.qq.e.ads.splash.SplashAD (not served by this registry; the real SDK
// fetches ads from Tencent's servers): no ad is shown, the splash reports "no ad" through its listener. From the
// callers.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    /** Starts the "fetch": there is no ad server, so the listener hears onNoAD on the main thread. */
    public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }
}
