/*
 * Event object carrying a single int code, set at construction.
 */
package cn.com.lanvedex.event;

public class OrderStateEvent {
    public int code;

    public OrderStateEvent(int code) {
        this.code = code;
    }
}
