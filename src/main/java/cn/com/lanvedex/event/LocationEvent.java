package cn.com.lanvedex.event;

/**
 * A position fix posted on EventBus: longitude, latitude and the place name.
 */
public class LocationEvent {
    public double longitude;
    public double latitude;
    public String address;

    public LocationEvent(double longitude, double latitude, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }
}
