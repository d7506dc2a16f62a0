/*
 * Event object carrying a single int code, set at construction.
 */
package cn.com.lanvedex.event;

public class TirEvent {
    public int code;

    public TirEvent(int code) {
        this.code = code;
    }
}
