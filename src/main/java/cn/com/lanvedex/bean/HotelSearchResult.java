/*
 * Adds a list of recommended hotels to the shared Result answer; each hotel has only an id and a
 * name.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Recommended hotels of the older hotel search screen (hotel/getRecommend). */
public class HotelSearchResult extends Result {
    /**
     * The field is public as well as behind a getter, so code may read or replace it directly; it
     * is null when missing.
     */
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
