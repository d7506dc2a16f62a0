/*
 * The hotels sit directly in data, one level deep. The class does not extend Result and holds no
 * code or message fields. Each hotel keeps rating and minprice as strings.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** One page of the hotel search (home_hotel_list): the hotels in data. */
public class HotelListBean {
    private List<HotelListChildBean> data;

    public List<HotelListChildBean> getData() {
        return data;
    }

    public static class HotelListChildBean {
        private String id;
        private String name;
        private String rating;
        private String address;
        private String minprice;
        private String image;
        /**
         * Facility names as plain strings. The list can be null or empty, and nothing here limits
         * its length.
         */
        private List<String> device;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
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

        public String getImage() {
            return image;
        }

        public List<String> getDevice() {
            return device;
        }
    }
}
