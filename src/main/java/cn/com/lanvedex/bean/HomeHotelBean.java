/*
 * Five strings with getters only. distance is text rather than a number, so sorting or comparing
 * by distance needs parsing first; nearby_scenic is also just a plain string.
 */
package cn.com.lanvedex.bean;

/**
 * A hotel recommended on the home page near the user.
 */
public class HomeHotelBean {

    private String id;
    private String name;
    private String image;
    private String distance;
    private String nearby_scenic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDistance() {
        return distance;
    }

    public String getNearby_scenic() {
        return nearby_scenic;
    }
}
