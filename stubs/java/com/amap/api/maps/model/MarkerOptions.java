// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.MarkerOptions: the served 3dmap 8.0.0 jar needs its
// native renderer and AMap's servers, so this plain class draws no map. Written from the app's callers; only the
// members they use.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * perspective and draggable are ignored here, and the stored icon is never read.
     */
    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    LatLng getPosition() {
        return position;
    }

    String getTitle() {
        return title;
    }
}
