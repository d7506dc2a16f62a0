/*
 * Marks a driving route's start and end on an AMap map and can fit the camera to them. The
 * constructor only converts the two LatLonPoint ends to map LatLng values. addToMap adds the
 * markers and records them, and removeFromMap removes every recorded one. zoomToSpan moves the
 * camera and does not need the markers to exist.
 */
package cn.com.lanvedex.views.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the map: its start and end markers, and fits the camera to them.
 */
public class DrivingRouteOverlay {
    private final AMap mAMap;
    private final LatLng start;
    private final LatLng end;
    /**
     * Holds every marker added by addToMap, so removeFromMap can take them all off again. Calling
     * addToMap twice records four markers.
     */
    private final List<Marker> markers = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        mAMap = amap;
        // LatLonPoint and LatLng are different types from the search and map SDKs; latitude comes
        // first in both.
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.end = new LatLng(end.getLatitude(), end.getLongitude());
    }

    public void setNodeIconVisibility(boolean visible) {
    }

    public void setIsColorfulline(boolean colorful) {
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void addToMap() {
        markers.add(mAMap.addMarker(new MarkerOptions().position(start).title("起点")));
        markers.add(mAMap.addMarker(new MarkerOptions().position(end).title("终点")));
    }

    public void zoomToSpan() {
        LatLngBounds bounds = new LatLngBounds.Builder().include(start).include(end).build();
        // 50 is the padding in pixels around the two points.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }
}
