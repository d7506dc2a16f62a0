// Stand-in for OkGo's CacheMode (com.lzy.okgo.cache, not served): the cache modes the app asks for.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
