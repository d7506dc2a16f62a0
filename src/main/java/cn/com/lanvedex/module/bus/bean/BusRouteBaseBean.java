/*
 * Holds the status code and the route of a ROUTE_DETAIL answer; message is kept but has no getter,
 * so only code and data can be read.
 */
package cn.com.lanvedex.module.bus.bean;

/** Answer of ROUTE_DETAIL: code 1 and the route with its stops and coming buses. */
public class BusRouteBaseBean {
    private int code;
    private String message;
    private BusRouteBean data;

    public int getCode() {
        return code;
    }

    public BusRouteBean getData() {
        return data;
    }
}
