// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.BaiduMap (not served by this registry; the real SDK needs
// its native renderer and Baidu's servers): a plain class that draws no map. Written from the app's callers only.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<OverlayOptions> overlays = new ArrayList<>();

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void clear() {
        overlays.clear();
    }

    public void addOverlay(OverlayOptions option) {
        overlays.add(option);
    }

    public void addOverlays(List<OverlayOptions> options) {
        overlays.addAll(options);
    }

    /**
     * Ignores the listener in this stub, so marker taps are never reported; the real map calls it
     * when a marker is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }
}
