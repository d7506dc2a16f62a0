// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.LatLng: the served 3dmap 8.0.0 jar needs its native
// renderer and AMap's servers, so this plain class draws no map. Written from the app's callers; only the members
// they use.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Kept as given; AMap clamps latitude and wraps longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
