// Stand-in for the AMap search SDK class com.amap.api.services.geocoder.RegeocodeQuery: the served search 9.7.1 jar
// asks AMap's servers, which are not here, so searches answer with an empty result through the caller's listener.
// Written from the callers.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    /**
     * Radius and coordinate type are dropped; the SDK query keeps both.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
