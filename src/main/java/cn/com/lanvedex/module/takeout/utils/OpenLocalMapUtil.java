/*
 * Builds a route URI by string concatenation, inserting every argument as given, with the start
 * values first and the destination values after them.
 */
package cn.com.lanvedex.module.takeout.utils;

/**
 * Route URI for the Amap app (androidamap://route): from the given start (or the phone's position
 * when it is empty) to the destination, by car.
 */
public class OpenLocalMapUtil {

    public static String getGdMapUri(String appName, String fromLat, String fromLng, String fromName,
                                     String toLat, String toLng, String toName) {
        // A null argument becomes the text "null" in the URI, since Java string concatenation
        // writes null that way.
        return "androidamap://route?sourceApplication=" + appName
                + "&slat=" + fromLat + "&slon=" + fromLng + "&sname=" + fromName
                + "&dlat=" + toLat + "&dlon=" + toLng + "&dname=" + toName + "&dev=0&t=0";
    }
}
