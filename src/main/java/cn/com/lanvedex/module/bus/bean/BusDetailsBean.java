/*
 * A serializable record for one station on a route, holding its id, route id, name, direction
 * flag, order, coordinates, distance, an is_lately flag and bus_out/bus_in strings. BusRouteBean
 * holds a list of these in its detail field. Beyond plain getters, setters and a toString, the
 * class has no logic.
 */
package cn.com.lanvedex.module.bus.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or changing
 * fields breaks reading instances serialized with the old shape.
 */
public class BusDetailsBean implements Serializable {



        private int id;
        private String route_id;         // 路线Id
        private String station_name;
        /**
         * An int, while the related station_index is a String, so the two are compared and sorted
         * differently.
         */
        private int up_down;
        private String station_index;    //站点顺序
        /**
         * Latitude and longitude are kept as strings and must be parsed before any numeric or map
         * use. A null or malformed value only fails at that point.
         */
        private String latitude;
        private String longitude;
        /**
         * A free-form string with no unit or numeric type enforced here.
         */
        private String distance;
        /**
         * An int flag with no value range checked here; an unset field stays 0.
         */
        private int is_lately;
        private String bus_out;
        private String bus_in;

        @Override
        public String toString() {
                // String fields are written in single quotes and int fields bare. Null strings
                // print as 'null'.
                return "BusDetailsBean{" +
                        "id=" + id +
                        ", route_id='" + route_id + '\'' +
                        ", station_name='" + station_name + '\'' +
                        ", up_down=" + up_down +
                        ", station_index='" + station_index + '\'' +
                        ", latitude='" + latitude + '\'' +
                        ", longitude='" + longitude + '\'' +
                        ", distance='" + distance + '\'' +
                        ", is_lately=" + is_lately +
                        ", bus_out='" + bus_out + '\'' +
                        ", bus_in='" + bus_in + '\'' +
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

        public String getStation_name() {
                return station_name;
        }

        public void setStation_name(String station_name) {
                this.station_name = station_name;
        }

        public int getUp_down() {
                return up_down;
        }

        public void setUp_down(int up_down) {
                this.up_down = up_down;
        }

        public String getStation_index() {
                return station_index;
        }

        public void setStation_index(String station_index) {
                this.station_index = station_index;
        }

        public String getLatitude() {
                return latitude;
        }

        public void setLatitude(String latitude) {
                this.latitude = latitude;
        }

        public String getLongitude() {
                return longitude;
        }

        public void setLongitude(String longitude) {
                this.longitude = longitude;
        }

        public String getDistance() {
                return distance;
        }

        public void setDistance(String distance) {
                this.distance = distance;
        }

        public int getIs_lately() {
                return is_lately;
        }

        public void setIs_lately(int is_lately) {
                this.is_lately = is_lately;
        }

        public String getBus_out() {
                return bus_out;
        }

        public void setBus_out(String bus_out) {
                this.bus_out = bus_out;
        }

        public String getBus_in() {
                return bus_in;
        }

        public void setBus_in(String bus_in) {
                this.bus_in = bus_in;
        }
}
