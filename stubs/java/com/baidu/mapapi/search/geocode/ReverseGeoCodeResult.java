// Stand-in for the Baidu search SDK class com.baidu.mapapi.search.geocode.ReverseGeoCodeResult (not served by this
// registry; the real SDK asks Baidu's servers): searches answer with no result through the caller's listener. Written
// from the app's callers only.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
