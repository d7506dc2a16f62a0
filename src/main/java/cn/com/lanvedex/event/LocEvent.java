/*
 * Event object carrying a single city String, set at construction.
 */
package cn.com.lanvedex.event;

public class LocEvent {
    public String city;

    public LocEvent(String city) {
        this.city = city;
    }
}
