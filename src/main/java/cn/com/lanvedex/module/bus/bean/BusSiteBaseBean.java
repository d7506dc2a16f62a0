/*
 * A response wrapper for a station lookup, holding a result code, a message, one lately station
 * and a list of nearby stations as BusSiteBean values. Unlike the other beans here, it does not
 * implement Serializable.
 */
package cn.com.lanvedex.module.bus.bean;

import java.util.List;

public class BusSiteBaseBean {

    /**
     * An int, so a response that lacks it leaves the default 0 unless the parser sets it.
     */
    private int code;
    private String message;
    /**
     * Holds a single BusSiteBean despite its name, while the nearby field holds a list.
     */
    private BusSiteBean bus_stations_list_lately;
    private List<BusSiteBean> bus_stations_list_nearby;

    @Override
    public String toString() {
        return "BusSiteBaseBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", bus_stations_list_lately=" + bus_stations_list_lately +
                ", bus_stations_list_nearby=" + bus_stations_list_nearby +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BusSiteBean getBus_stations_list_lately() {
        return bus_stations_list_lately;
    }

    public void setBus_stations_list_lately(BusSiteBean bus_stations_list_lately) {
        this.bus_stations_list_lately = bus_stations_list_lately;
    }

    public List<BusSiteBean> getBus_stations_list_nearby() {
        return bus_stations_list_nearby;
    }

    public void setBus_stations_list_nearby(List<BusSiteBean> bus_stations_list_nearby) {
        this.bus_stations_list_nearby = bus_stations_list_nearby;
    }
}
