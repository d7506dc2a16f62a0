/*
 * Wraps a list of TravelData two levels deep, read as getData().getData(); either getter may
 * return null when nothing was set.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended travel notes of the older home tab (Home/travels); kept in the ACache, hence
 * Serializable.
 */
public class RecommandTravelResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private List<TravelData> data;

        public List<TravelData> getData() {
            return data;
        }
    }
}
