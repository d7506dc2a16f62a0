/*
 * Event object carrying one String city, set by the constructor.
 */
package cn.com.lanvedex.event;

public class KPEvent {
    public String city;

    public KPEvent(String city) {
        this.city = city;
    }
}
