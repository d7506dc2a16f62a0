/*
 * Describes one nearby station, with its id, name, distance text and the routes that stop there.
 * is_open is the only field with a setter, so it is the one value that can change after the
 * station is read.
 */
package cn.com.lanvedex.module.bus.bean;

import java.util.List;

/** One bus station of NEARBY_SITE with the routes that stop there; is_open is the list's own state. */
public class BusSiteBean {
    private int id;
    private String station_name;
    private String distance;
    private List<BusSiteNumBean> bus_list;
    /**
     * Starts false, so every station begins closed until setIs_open is called.
     */
    private boolean is_open;

    public int getId() {
        return id;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getDistance() {
        return distance;
    }

    public List<BusSiteNumBean> getBus_list() {
        return bus_list;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }
}
