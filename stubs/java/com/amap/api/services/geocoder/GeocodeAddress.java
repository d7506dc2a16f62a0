// Stand-in for the AMap search SDK class com.amap.api.services.geocoder.GeocodeAddress: the served search 9.7.1 jar
// asks AMap's servers, which are not here, so searches answer with an empty result through the caller's listener.
// Written from the callers.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String formatAddress;

    public GeocodeAddress(LatLonPoint latLonPoint, String formatAddress) {
        this.latLonPoint = latLonPoint;
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
