/*
 * Event object carrying longitude and latitude as strings, plus an area info string held in a
 * field named getArea_info.
 */
package cn.com.lanvedex.event;

public class TackhomeEvent {
    public String longitude;
    public String latitude;
    public String getArea_info;

    public TackhomeEvent( String longitude, String latitude,String getArea_info) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.getArea_info = getArea_info;
    }
}
