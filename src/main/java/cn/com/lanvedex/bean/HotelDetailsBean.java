/*
 * A hotel's details plus two lists: facilities and room types. Each room type carries its own list
 * of device names. rating here is a double, while the list beans keep rating as a string, so
 * copying it between them needs a conversion. All fields have getters only.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** A hotel with its facilities and room types (home_hotel_detail). */
public class HotelDetailsBean {
    private String name;
    private String image;
    private String telephone;
    /**
     * open_year and zx_year are strings, not numbers, so any year arithmetic needs parsing.
     */
    private String open_year;
    private String zx_year;
    private double rating;
    /**
     * A primitive int, so 0 stands for both no comments and a missing value.
     */
    private int commentcount;
    private String address;
    private String content;
    /**
     * latitude and longitude are primitive doubles and are 0.0 when never set. Because 0,0 is a
     * real point on the map, a missing position cannot be told apart from a real one.
     */
    private double latitude;
    private double longitude;
    /**
     * Facilities, each a name and an image. The list can be null or empty.
     */
    private List<FacilityBean> hot_device;
    /**
     * Room types in list order. The list can be null or empty.
     */
    private List<RoomInfoBean> roomtype;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getOpen_year() {
        return open_year;
    }

    public String getZx_year() {
        return zx_year;
    }

    public double getRating() {
        return rating;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<FacilityBean> getHot_device() {
        return hot_device;
    }

    public List<RoomInfoBean> getRoomtype() {
        return roomtype;
    }

    public static class FacilityBean {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class RoomInfoBean {
        private String id;
        private String name;
        /**
         * An int, while bed_size next to it is a string.
         */
        private int bed_count;
        private String bed_size;
        /**
         * A string, so any arithmetic on it needs parsing first.
         */
        private String price;
        private String image;
        private List<DeviceTypeBean> devicetype;
        /**
         * An int that this class does not interpret; it reads 0 when never set.
         */
        private int state;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getBed_count() {
            return bed_count;
        }

        public String getBed_size() {
            return bed_size;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public List<DeviceTypeBean> getDevicetype() {
            return devicetype;
        }

        public int getState() {
            return state;
        }

        public static class DeviceTypeBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
