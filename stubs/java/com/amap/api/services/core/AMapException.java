// Stand-in for the AMap search SDK class com.amap.api.services.core.AMapException: the served search 9.7.1 jar asks
// AMap's servers, which are not here, so searches answer with an empty result through the caller's listener. Written
// from the callers.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
