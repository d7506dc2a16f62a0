/*
 * A serializable record for one bus route in one direction. It holds the route id and name, the
 * begin and end station ids and names, first_order/last_order, ticket and station_count. It also
 * nests the route's stations as BusDetailsBean items in detail and a bus_list of BusTimeBean. The
 * getters and setters store and return values directly, with no checks.
 */
package cn.com.lanvedex.module.bus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a route also serializes both nested lists, so their element types and list
 * implementations must be serializable too, or writing throws NotSerializableException.
 */
public class BusRouteBean implements Serializable{

    private int id;
    private String key;
    private String route_id;         // 路线Id
    private String route_name;
    private int up_down;
    /**
     * begin_station and end_station are int ids, while the matching *_name fields carry the
     * display text. Nothing here keeps a pair consistent.
     */
    private int begin_station;
    private String begin_station_name;
    private int end_station;
    private String end_station_name;
    private String first_order;
    private String last_order;
    private String ticket;
    /**
     * Stored separately from detail, so it can differ from detail.size(). Nothing in this class
     * reconciles the two.
     */
    private int station_count;
    private List<BusDetailsBean> detail;
    private List<BusTimeBean> bus_list;


    @Override
    public String toString() {
        // first_order, last_order and ticket are printed without quotes even though they are
        // strings. Each nested list is expanded through its elements' toString, which can make
        // long output.
        return "BusRouteBean{" +
                "id=" + id +
                ", key='" + key + '\'' +
                ", route_id='" + route_id + '\'' +
                ", route_name='" + route_name + '\'' +
                ", up_down=" + up_down +
                ", begin_station=" + begin_station +
                ", begin_station_name='" + begin_station_name + '\'' +
                ", end_station=" + end_station +
                ", end_station_name='" + end_station_name + '\'' +
                ", first_order=" + first_order +
                ", last_order=" + last_order +
                ", ticket=" + ticket +
                ", station_count=" + station_count +
                ", detail=" + detail +
                ", bus_list=" + bus_list +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public String getRoute_name() {
        return route_name;
    }

    public void setRoute_name(String route_name) {
        this.route_name = route_name;
    }

    public int getUp_down() {
        return up_down;
    }

    public void setUp_down(int up_down) {
        this.up_down = up_down;
    }

    public int getBegin_station() {
        return begin_station;
    }

    public void setBegin_station(int begin_station) {
        this.begin_station = begin_station;
    }

    public String getBegin_station_name() {
        return begin_station_name;
    }

    public void setBegin_station_name(String begin_station_name) {
        this.begin_station_name = begin_station_name;
    }

    public int getEnd_station() {
        return end_station;
    }

    public void setEnd_station(int end_station) {
        this.end_station = end_station;
    }

    public String getEnd_station_name() {
        return end_station_name;
    }

    public void setEnd_station_name(String end_station_name) {
        this.end_station_name = end_station_name;
    }

    public String getFirst_order() {
        return first_order;
    }

    public void setFirst_order(String first_order) {
        this.first_order = first_order;
    }

    public String getLast_order() {
        return last_order;
    }

    public void setLast_order(String last_order) {
        this.last_order = last_order;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public int getStation_count() {
        return station_count;
    }

    public void setStation_count(int station_count) {
        this.station_count = station_count;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean. It is null when
     * never set.
     */
    public List<BusDetailsBean> getDetail() {
        return detail;
    }

    public void setDetail(List<BusDetailsBean> detail) {
        this.detail = detail;
    }

    public List<BusTimeBean> getBus_list() {
        return bus_list;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setBus_list(List<BusTimeBean> bus_list) {
        this.bus_list = bus_list;
    }
}
