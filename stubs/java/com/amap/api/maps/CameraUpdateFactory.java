// Stand-in for the AMap 3D map SDK class com.amap.api.maps.CameraUpdateFactory: the served 3dmap 8.0.0 jar needs its native
// renderer and AMap's servers, so this plain class draws no map. Written from the app's callers; only the members
// they use.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    /**
     * Each factory here drops its arguments and returns an empty update that moves nothing.
     */
    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate();
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate();
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate();
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate();
    }
}
