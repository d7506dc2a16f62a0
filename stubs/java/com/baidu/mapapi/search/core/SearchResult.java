// Stand-in for the Baidu search SDK class com.baidu.mapapi.search.core.SearchResult (not served by this registry; the
// real SDK asks Baidu's servers): searches answer with no result through the caller's listener. Written from the
// app's callers only.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
