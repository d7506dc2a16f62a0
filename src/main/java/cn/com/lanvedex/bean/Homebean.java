/*
 * A page of hotels nested two levels deep: the result's data holds a DataEntityX, whose own data
 * holds the hotel list, so reaching them takes getData().getData(). All fields are private with
 * getters only. rating and minprice are strings, so comparing them needs parsing.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of hotels of the older home screens (SrvUrl.hotel): picture, name, rating, address,
 * lowest price, up to three facilities and whether a red envelope can be taken.
 */
public class Homebean extends Result {
    /**
     * Can be null, as can the list inside it. Both must be checked before the hotels are reached.
     */
    private DataEntityX data;

    public DataEntityX getData() {
        return data;
    }

    public static class DataEntityX implements Serializable {
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity implements Serializable {
            private String id;
            private String name;
            private String image;
            private String rating;
            private String address;
            private String minprice;
            /**
             * Facility names. Nothing here caps the list at three, so a view with three slots must
             * limit the count itself, and it must handle a null list.
             */
            private List<String> device;
            /**
             * An int flag that reads 0 when never set. It sits next to the separate string
             * red_envelope, and nothing here ties the two together.
             */
            private int is_red;
            private String red_envelope;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getRating() {
                return rating;
            }

            public String getAddress() {
                return address;
            }

            public String getMinprice() {
                return minprice;
            }

            public List<String> getDevice() {
                return device;
            }

            public int getIs_red() {
                return is_red;
            }

            public String getRed_envelope() {
                return red_envelope;
            }
        }
    }
}
