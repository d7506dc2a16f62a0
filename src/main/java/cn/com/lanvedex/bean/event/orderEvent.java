/*
 * Pairs an int tag with an orderid string; the only constructor always overwrites the -1
 * initializer.
 */
package cn.com.lanvedex.bean.event;

public class orderEvent {

    public int tag=-1;
    public String orderid;

    public orderEvent(int tag,String orderid) {
        this.tag = tag;
        this.orderid=orderid;
    }
}
