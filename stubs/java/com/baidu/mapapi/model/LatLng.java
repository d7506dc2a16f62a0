// Stand-in for the Baidu map SDK class com.baidu.mapapi.model.LatLng (not served by this registry; the real SDK needs
// its native renderer and Baidu's servers): a plain class that draws no map. Written from the app's callers only.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
