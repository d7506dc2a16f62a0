/*
 * Event object that carries one integer code in a public field.
 */
package cn.com.lanvedex.module.takeout.event;

public class TirEvent {
    public int code;

    public TirEvent(int code) {
        this.code = code;
    }
}
