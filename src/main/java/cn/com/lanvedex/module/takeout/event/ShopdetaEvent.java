/*
 * Event object that carries one integer code in a public field.
 */
package cn.com.lanvedex.module.takeout.event;

public class ShopdetaEvent {
    public int code;
    public ShopdetaEvent(int code) {
        this.code = code;

    }
}
