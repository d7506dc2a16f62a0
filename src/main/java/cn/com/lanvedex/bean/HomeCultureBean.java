/*
 * Private fields with getters only. hits, img_width and img_high are ints, so each reads 0 when
 * never set.
 */
package cn.com.lanvedex.bean;

/**
 * A culture article: list card (image size, hits, source) and detail (ticket_id of its spot).
 */
public class HomeCultureBean {

    private String id;
    private String title;
    private String imgurl;
    private int hits;
    private String copyfrom;
    /**
     * An int that reads 0 when absent. Computing an aspect ratio as img_high over img_width must
     * guard against division by zero. Both are ints, so 300/400 gives 0 unless cast to float
     * first.
     */
    private int img_width;
    private int img_high;
    private String ticket_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getHits() {
        return hits;
    }

    public String getCopyfrom() {
        return copyfrom;
    }

    public int getImg_width() {
        return img_width;
    }

    public int getImg_high() {
        return img_high;
    }

    public String getTicket_id() {
        return ticket_id;
    }
}
