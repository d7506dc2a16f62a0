/*
 * Holds one public int, type, set by the only constructor.
 */
package cn.com.lanvedex.bean.event;

public class TakeEnev {
    public int type;

    public TakeEnev(int type) {
        this.type = type;
    }
}
