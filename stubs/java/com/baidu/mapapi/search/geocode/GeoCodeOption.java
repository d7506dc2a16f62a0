// Stand-in for the Baidu search SDK class com.baidu.mapapi.search.geocode.GeoCodeOption (not served by this registry;
// the real SDK asks Baidu's servers): searches answer with no result through the caller's listener. Written from the
// app's callers only.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    private String city;
    private String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
