/*
 * Pairs a start place and an end place, each an address with double longitude and latitude, and is
 * Serializable.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

public class StartEndPoint implements Serializable {
    public String start_address, end_address;
    public double start_lon, start_lat, end_lon, end_lat;

    /**
     * Each point's arguments come as address, longitude, then latitude. Passing latitude first
     * silently swaps the coordinates, since both are doubles.
     */
    public StartEndPoint(String start_address, double start_lon, double start_lat, String end_address, double end_lon, double end_lat) {
        this.start_address = start_address;
        this.start_lon = start_lon;
        this.start_lat = start_lat;
        this.end_address = end_address;
        this.end_lon = end_lon;
        this.end_lat = end_lat;
    }
}
