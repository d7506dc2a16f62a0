// Stand-in for the AMap 3D map SDK class com.amap.api.maps.UiSettings: the served 3dmap 8.0.0 jar needs its native
// renderer and AMap's servers, so this plain class draws no map. Written from the app's callers; only the members
// they use.
package com.amap.api.maps;

public class UiSettings {
    /**
     * Every setting in this stub is ignored.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
