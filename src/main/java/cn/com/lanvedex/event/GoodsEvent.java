/*
 * Event object carrying a String id and four int values, all1 to all4, each set once by the
 * constructor.
 */
package cn.com.lanvedex.event;

public class GoodsEvent {
    public String id;
    public int all1,all2,all3,all4;

    public GoodsEvent(String id, int all1, int all2, int all3, int all4) {
        this.id = id;
        this.all1 = all1;
        this.all2 = all2;
        this.all3 = all3;
        this.all4 = all4;
    }
}
