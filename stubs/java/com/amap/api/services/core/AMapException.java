// Stand-in for the AMap search SDK class com.amap.api.services.core.AMapException: the served search 9.7.1 jar asks
// AMap's servers, which are not here, so searches answer with an empty result through the caller's listener. Written
// from the callers.
package com.amap.api.services.core;

/**
 * Unchecked here: the newer callers catch it around the search constructors, the older ones call the same
 * constructors without a try, and only an unchecked exception lets both compile. The stand-in never throws it.
 */
public class AMapException extends RuntimeException {
    /**
     * In the SDK this exception is checked, unlike here.
     */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
