/*
 * Event object carrying a longitude, a latitude and an area description, all as strings in public
 * fields.
 */
package cn.com.lanvedex.module.takeout.event;

public class TackhomeEvent {
    public String longitude;
    public String latitude;
    public String getArea_info;

    public TackhomeEvent(String longitude, String latitude, String getArea_info) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.getArea_info = getArea_info;
    }
}
