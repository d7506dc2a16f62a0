/*
 * Holds five int counters with paired getters and setters; each starts at 0 and changes only
 * through its setter, with no range checks.
 */
package cn.com.lanvedex.bean;

public class OrderCountBean {
    /**
     * Counters stay 0 when never set, so callers cannot tell an unset count from a real zero;
     * negative values are stored as given.
     */
    private int dzf;
    private int clz;
    private int dhx;
    private int tkd;
    private int pushMessagecount;

    public int getDzf() {
        return dzf;
    }

    public void setDzf(int dzf) {
        this.dzf = dzf;
    }

    public int getClz() {
        return clz;
    }

    public void setClz(int clz) {
        this.clz = clz;
    }

    public int getDhx() {
        return dhx;
    }

    public void setDhx(int dhx) {
        this.dhx = dhx;
    }

    public int getTkd() {
        return tkd;
    }

    public void setTkd(int tkd) {
        this.tkd = tkd;
    }

    public int getPushMessagecount() {
        return pushMessagecount;
    }

    public void setPushMessagecount(int pushMessagecount) {
        this.pushMessagecount = pushMessagecount;
    }
}
