// Stand-in for the AMap search SDK class com.amap.api.services.geocoder.RegeocodeResult: the served search 9.7.1 jar
// asks AMap's servers, which are not here, so searches answer with an empty result through the caller's listener.
// Written from the callers.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
