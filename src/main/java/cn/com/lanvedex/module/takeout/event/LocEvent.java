/*
 * Event object that carries a city name in a public field.
 */
package cn.com.lanvedex.module.takeout.event;

public class LocEvent {
    public String city;
    public LocEvent(String city) {
        this.city = city;
    }
}
