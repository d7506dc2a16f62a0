/*
 * Holds one map point: string latitude and longitude, an image string, an int type and a Baidu
 * LatLng. The constructor stores all five as given, without deriving the LatLng from the strings.
 */
package cn.com.lanvedex.bean;

import com.baidu.mapapi.model.LatLng;

public class MapBean {
    public String latitude;
    public String longitude;
    public String image;
    public int type;
    public LatLng latLng;

    public MapBean(String latitude, String longitude, String image, int type, LatLng latLng) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.image = image;
        this.type = type;
        this.latLng = latLng;
    }
}
