// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.CameraPosition: the served 3dmap 8.0.0 jar needs its
// native renderer and AMap's servers, so this plain class draws no map. Written from the app's callers; only the
// members they use.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
