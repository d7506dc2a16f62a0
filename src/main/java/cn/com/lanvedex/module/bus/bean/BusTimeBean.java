/*
 * Serializable, so a coming bus can be written through Java serialization; all four values are
 * text, so min or distance must be parsed before any arithmetic.
 */
package cn.com.lanvedex.module.bus.bean;

import java.io.Serializable;

/** One coming bus of a route (ROUTE_DETAIL bus_list): desc when there is none, else minutes and stops away. */
public class BusTimeBean implements Serializable {
    private String desc;
    private String min;
    private String jl_station;
    private String distance;

    public String getDesc() {
        return desc;
    }

    public String getMin() {
        return min;
    }

    public String getJl_station() {
        return jl_station;
    }

    public String getDistance() {
        return distance;
    }
}
