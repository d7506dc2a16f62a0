/*
 * Event object carrying one String code, assigned in the constructor.
 */
package cn.com.lanvedex.event;

public class StoreEvent {
    public String code;

    public StoreEvent(String code) {
        this.code = code;
    }
}
