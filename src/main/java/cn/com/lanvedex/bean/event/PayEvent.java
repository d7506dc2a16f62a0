/*
 * Holds two public int values, type and result, set by the constructor.
 */
package cn.com.lanvedex.bean.event;

public class PayEvent {
    public int type;
    public int result;

    public PayEvent(int type, int result) {
        this.type = type;
        this.result = result;
    }
}
