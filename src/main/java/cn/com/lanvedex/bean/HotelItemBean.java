/*
 * Six strings with getters only. hotelSpecial is described as 1 to 8 but is a string, so code
 * mapping it to a tag must parse it and handle values outside that range. score and money are text
 * as well.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * One hotel of the older home tab's two-per-page hotel banner: picture, name, special tag (1-8),
 * score and lowest price.
 */
public class HotelItemBean implements Serializable {
    private String id;
    private String hotelImage;
    private String hotelName;
    private String hotelSpecial;
    private String score;
    private String money;

    public String getId() {
        return id;
    }

    public String getHotelImage() {
        return hotelImage;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelSpecial() {
        return hotelSpecial;
    }

    public String getScore() {
        return score;
    }

    public String getMoney() {
        return money;
    }
}
