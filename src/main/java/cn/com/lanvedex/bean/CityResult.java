/*
 * Holds the hotel cities as a public list whose entries carry only a name.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Cities that have hotels (hotel/hotelcity), offered by the older hotel home's city picker. */
public class CityResult extends Result {
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * name is public, so it can be read without the getter.
         */
        public String name;

        public String getName() {
            return name;
        }
    }
}
