/*
 * Event object that carries a single int type code.
 */
package cn.com.lanvedex.event;

public class HomeEvent {
    public int type;

    public HomeEvent(int type) {
        this.type = type;
    }
}
