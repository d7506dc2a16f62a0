/*
 * Event object carrying a single int code, set at construction.
 */
package cn.com.lanvedex.event;

public class VerifyEvent {
    public int code;

    public VerifyEvent(int code) {
        this.code = code;
    }
}
