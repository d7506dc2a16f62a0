// Stand-in for the Baidu location SDK class com.baidu.location.BDLocation (not served by this registry; the real SDK
// needs a location device and Baidu's servers): a plain class that delivers no location fix. Written from the app's
// callers only.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    /**
     * Always 0 in this stub, matching neither type constant; the real SDK reports the fix's result
     * code.
     */
    public int getLocType() {
        return 0;
    }

    public String getAddrStr() {
        return "";
    }

    public String getCity() {
        return "";
    }
}
