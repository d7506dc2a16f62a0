package cn.com.lanvedex.map;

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
 * A driving route on the map: its start and end (and any points passed through) as markers, and
 * the camera fitted to them.
 */
public class DrivingRouteOverlay {
    private final AMap aMap;
    private final List<LatLng> points = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeIconVisible = true;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughs) {
        this.aMap = aMap;
        points.add(new LatLng(start.getLatitude(), start.getLongitude()));
        if (throughs != null) {
            for (LatLonPoint p : throughs) {
                points.add(new LatLng(p.getLatitude(), p.getLongitude()));
            }
        }
        points.add(new LatLng(end.getLatitude(), end.getLongitude()));
    }

    public void addToMap() {
        for (int i = 0; i < points.size(); i++) {
            if (nodeIconVisible || i == 0 || i == points.size() - 1) {
                markers.add(aMap.addMarker(new MarkerOptions().position(points.get(i))));
            }
        }
    }

    /** Whether the points passed through get markers (start and end always do). */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng p : points) {
            bounds.include(p);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }
}
