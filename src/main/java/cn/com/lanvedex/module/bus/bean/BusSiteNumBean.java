/*
 * A serializable row record that SiteInfoAdapter binds to each list item. It reads bus_route,
 * end_station_name, distance and station_name for the fixed texts, and bus_location_desc to choose
 * between the wait panel and the countdown panel. In the countdown panel, min and jl_station feed
 * the time and stop-count texts. The class has plain getters, setters and a toString, with no
 * checks.
 */
package cn.com.lanvedex.module.bus.bean;

import java.io.Serializable;

public class BusSiteNumBean implements Serializable {

    /**
     * The int id is separate from the string station_id and route_id, and nothing here relates
     * them.
     */
    private int id;
    private String route_id;
    private String station_id;
    private String station_name;
    private String station_index;
    private int up_down;
    private String longitude;
    private String latitude;
    /**
     * Shown as the route label; a null value appears as the word null.
     */
    private String bus_route;
    /**
     * Joined with distance as stops + "站/" + distance in the countdown panel only.
     */
    private String jl_station;
    /**
     * Must be non-null whenever bus_location_desc is empty, because the adapter calls equals on
     * it. The exact value "1" switches the row to orange selected styling.
     */
    private String min;
    /**
     * Shown alone in the wait panel and after the stop count in the countdown panel.
     */
    private String distance;
    private String end_station_name;
    /**
     * A null or empty value selects the countdown panel. The two exact phrases the adapter matches
     * get fixed colours, and any other text is shown as received in black.
     */
    private String bus_location_desc;



    @Override
    public String toString() {
        // Only id and up_down are printed unquoted, since they are the int fields.
        return "BusSiteNumBean{" +
                "id=" + id +
                ", route_id='" + route_id + '\'' +
                ", station_id='" + station_id + '\'' +
                ", station_name='" + station_name + '\'' +
                ", station_index='" + station_index + '\'' +
                ", up_down=" + up_down +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", bus_route='" + bus_route + '\'' +
                ", jl_station='" + jl_station + '\'' +
                ", min='" + min + '\'' +
                ", distance='" + distance + '\'' +
                ", end_station_name='" + end_station_name + '\'' +
                ", bus_location_desc='" + bus_location_desc + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getStation_index() {
        return station_index;
    }

    public void setStation_index(String station_index) {
        this.station_index = station_index;
    }

    public int getUp_down() {
        return up_down;
    }

    public void setUp_down(int up_down) {
        this.up_down = up_down;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getBus_route() {
        return bus_route;
    }

    public void setBus_route(String bus_route) {
        this.bus_route = bus_route;
    }

    public String getJl_station() {
        return jl_station;
    }

    public void setJl_station(String jl_station) {
        this.jl_station = jl_station;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEnd_station_name() {
        return end_station_name;
    }

    public void setEnd_station_name(String end_station_name) {
        this.end_station_name = end_station_name;
    }

    public String getBus_location_desc() {
        return bus_location_desc;
    }

    public void setBus_location_desc(String bus_location_desc) {
        this.bus_location_desc = bus_location_desc;
    }
}
