// Stand-in for the AMap location SDK class com.amap.api.location.AMapLocationListener: the served location jar needs
// native libs, a location device and AMap's servers, so this plain class delivers no location fix. Written from the
// app's callers.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
