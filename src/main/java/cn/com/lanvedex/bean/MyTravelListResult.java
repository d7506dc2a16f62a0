/*
 * Wraps a page of travel notes two levels deep: getData().getData() yields the TravelData list.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * A page of the user's own travel notes ("Travel/myTravel"): data.data holds the notes.
 */
public class MyTravelListResult extends Result {
    /**
     * Either level is null when missing, so check both before iterating.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<TravelData> data;

        public List<TravelData> getData() {
            return data;
        }
    }
}
