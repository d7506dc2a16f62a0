/*
 * Event object carrying one int code in a public field.
 */
package cn.com.lanvedex.event;

public class ShopdetaEvent {
    public int code;

    public ShopdetaEvent(int code) {
        this.code = code;
    }
}
