/*
 * Event object carrying a single int code, set at construction.
 */
package cn.com.lanvedex.event;

public class ShareEvent {
    public int code;

    public ShareEvent(int code) {
        this.code = code;
    }
}
