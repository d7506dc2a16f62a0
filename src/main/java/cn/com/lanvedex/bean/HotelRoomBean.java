/*
 * Describes one room type: its text, breakfast flag, bed size, price and state, plus nested lists
 * of photos (ImageBean) and of facilities, each with a name and an icon (FacilityBean). All fields
 * are read-only and keep Java defaults unless set by reflection.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** A room type (home_hotel_room): photos, facilities, price and whether it is full (state 0). */
public class HotelRoomBean {
    private String name;
    private String remark;
    /**
     * Breakfast is an int flag, not a boolean; a missing value reads as 0.
     */
    private int has_breakfast;
    private String bed_size;
    private String price;
    /**
     * A missing state reads as 0, which the class comment treats as full, so a room whose data
     * lacks the field looks full.
     */
    private int state;
    /**
     * Both lists are null when missing, so check them before iterating.
     */
    private List<ImageBean> images;
    private List<FacilityBean> devicetype;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getHas_breakfast() {
        return has_breakfast;
    }

    public String getBed_size() {
        return bed_size;
    }

    public String getPrice() {
        return price;
    }

    public int getState() {
        return state;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public List<FacilityBean> getDevicetype() {
        return devicetype;
    }

    public static class ImageBean {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }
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
}
