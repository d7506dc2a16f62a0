// Stand-in for the AMap search SDK class com.amap.api.services.route.DrivePath: the served search 9.7.1 jar asks
// AMap's servers, which are not here, so searches answer with an empty result through the caller's listener. Written
// from the callers.
package com.amap.api.services.route;

/**
 * No members, unlike SDK's.
 */
public class DrivePath {
}
