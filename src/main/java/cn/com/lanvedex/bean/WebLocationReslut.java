/*
 * Keeps a coordinate pair and an address as text. It is Serializable, so it can be written out
 * with Java serialization as one object. Latitude and longitude need parsing before any map use.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** A place a web page asks the app to guide to. */
public class WebLocationReslut implements Serializable {
    private String latitude;
    private String longitude;
    private String address;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
