// Stand-in for the Baidu search SDK class com.baidu.mapapi.search.geocode.GeoCodeResult (not served by this registry;
// the real SDK asks Baidu's servers): searches answer with no result through the caller's listener. Written from the
// app's callers only.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    /**
     * Always null here; the SDK returns the address's coordinates.
     */
    public LatLng getLocation() {
        return null;
    }
}
