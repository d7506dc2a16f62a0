/*
 * Holds a day's shifts as a list; each shift has its id, times, price and two PlaceEntity stops
 * carrying their names. noCar is the only field with a setter, so it is the one value callers can
 * change after reading.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * Bus shifts between two cities on one day (Bus/shifts).
 */
public class BusResult extends Result {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        /** Departure and arrival, "HH:mm". */
        private String time;
        private String end_time;
        private String price;
        private PlaceEntity start_place;
        private PlaceEntity end_place;
        /**
         * noCar starts false unless the answer supplies it; setNoCar lets code mark a shift
         * afterwards.
         */
        private boolean noCar;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPrice() {
            return price;
        }

        public PlaceEntity getStart_place() {
            return start_place;
        }

        public PlaceEntity getEnd_place() {
            return end_place;
        }

        public boolean isNoCar() {
            return noCar;
        }

        public void setNoCar(boolean noCar) {
            this.noCar = noCar;
        }
    }

    public static class PlaceEntity {
        /**
         * id is kept but has no getter, so only name is readable from outside.
         */
        private String id;
        private String name;

        public String getName() {
            return name;
        }
    }
}
