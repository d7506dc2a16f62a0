// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.Marker: the served 3dmap 8.0.0 jar needs its native
// renderer and AMap's servers, so this plain class draws no map. Written from the app's callers; only the members
// they use.
package com.amap.api.maps.model;

public class Marker {
    private LatLng position;
    private String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    /** No map is drawn, so there is nothing to take off it. */
    public void remove() {
    }
}
