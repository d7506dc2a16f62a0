// Stand-in for the Baidu location SDK class com.baidu.location.BDAbstractLocationListener (not served by this
// registry; the real SDK needs a location device and Baidu's servers): a plain class that delivers no location fix.
// Written from the app's callers only.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    /**
     * SDK's class has more callbacks.
     */
    public abstract void onReceiveLocation(BDLocation location);
}
