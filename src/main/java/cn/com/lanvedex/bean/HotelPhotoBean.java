package cn.com.lanvedex.bean;

/** One photo of a hotel (home_hotel_image). */
public class HotelPhotoBean {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
