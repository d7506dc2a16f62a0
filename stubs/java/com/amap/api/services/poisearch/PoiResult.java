// Stand-in for the AMap search SDK class com.amap.api.services.poisearch.PoiResult: the served search 9.7.1 jar asks
// AMap's servers, which are not here, so searches answer with an empty result through the caller's listener. Written
// from the callers.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
