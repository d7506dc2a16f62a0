// Stand-in for the Tencent GDT ads SDK class com.qq.e.ads.splash.SplashADListener (not served by this registry; the
// real SDK fetches ads from Tencent's servers): no ad is shown, the splash reports "no ad" through its listener. From
// the callers.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);
}
