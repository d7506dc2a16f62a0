/*
 * Holds the footprints as a list of places, each with a latitude, a longitude and an address.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The user's footprints ("Travel/footprint"): where each travel note was published.
 */
public class FootPrintResult extends Result {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The coordinates are strings, so they must be parsed to numbers before they can be placed
         * on a map.
         */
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
}
