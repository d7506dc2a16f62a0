/*
 * Event object carrying two ints, a type and a result.
 */
package cn.com.lanvedex.event;

public class PayEvent {
    public int type;
    public int result;

    public PayEvent(int type, int result) {
        this.type = type;
        this.result = result;
    }
}
