/*
 * Wraps a single image address string; it stays null unless set by reflection.
 */
package cn.com.lanvedex.bean;

/**
 * One picture of a hotel's or a shop's album.
 */
public class HotelPhotoBean {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
