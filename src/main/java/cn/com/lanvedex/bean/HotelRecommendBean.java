/*
 * Holds one recommended hotel's id, name, lowest price, picture and facility names, all read-only.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** A recommended hotel (home_recommend_hotel). */
public class HotelRecommendBean {
    private String id;
    private String name;
    /**
     * The price is a string, so it is shown as sent and must be parsed before comparing.
     */
    private String minprice;
    private String imgurl;
    /**
     * Facility names are plain strings; the list is null when missing.
     */
    private List<String> device;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMinprice() {
        return minprice;
    }

    public String getImgurl() {
        return imgurl;
    }

    public List<String> getDevice() {
        return device;
    }
}
