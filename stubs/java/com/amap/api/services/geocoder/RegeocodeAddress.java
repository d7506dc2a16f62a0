// Stand-in for the AMap search SDK class com.amap.api.services.geocoder.RegeocodeAddress: the served search 9.7.1 jar
// asks AMap's servers, which are not here, so searches answer with an empty result through the caller's listener.
// Written from the callers.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/** An address with no content: the stand-in search finds none. */
public class RegeocodeAddress {
    public String getCity() {
        return "";
    }

    public String getFormatAddress() {
        return "";
    }

    public List<PoiItem> getPois() {
        return new ArrayList<>();
    }
}
