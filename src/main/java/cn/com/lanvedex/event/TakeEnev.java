/*
 * Event object carrying a single int type, set at construction.
 */
package cn.com.lanvedex.event;

public class TakeEnev {
    public int type;

    public TakeEnev(int type) {
        this.type = type;
    }
}
