/*
 * Holds a named coordinate pair in public fields, so callers can change it after construction.
 */
package cn.com.lanvedex.module.takeout.bean;

/**
 * A point on the map: where it is and what it is called (start or end of a route).
 */
public class MarkerBean {
    public double latitude;
    public double longitude;
    public String name;

    public MarkerBean(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    @Override
    public String toString() {
        // For example, name Shop, latitude 30.5 and longitude 114.3 give "Shop (30.5, 114.3)".
        return name + " (" + latitude + ", " + longitude + ")";
    }
}
