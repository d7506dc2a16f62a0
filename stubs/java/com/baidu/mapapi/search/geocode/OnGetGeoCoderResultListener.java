// Stand-in for the Baidu search SDK class com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener (not served by
// this registry; the real SDK asks Baidu's servers): searches answer with no result through the caller's listener.
// Written from the app's callers only.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
