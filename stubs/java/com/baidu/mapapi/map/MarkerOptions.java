// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.MarkerOptions (not served by this registry; the real SDK
// needs its native renderer and Baidu's servers): a plain class that draws no map. Written from the app's callers
// only.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Values are stored but never read, so adding these options creates no marker.
 */
public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private Bundle extraInfo;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
