/*
 * Holds one activity's fields as read-only values; being Serializable, an instance can be written
 * out and read back whole. ActionDetailResult.DataEntity extends it and adds the content text, so
 * a detail carries every field listed here.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * One activity (event) of the older activities tab: Activity/* lists.
 */
public class ActionData implements Serializable {
    private String id;
    private String title;
    private String imgurl;
    private String price;
    private String address;
    private String start_time;
    private String end_time;
    /**
     * signup_count is a string while aleady_sign_up_count is an int; the two are kept apart and
     * nothing here compares them.
     */
    private String signup_count;
    private int aleady_sign_up_count;
    /**
     * is_signup and status are plain ints; this class gives their values no meaning and does no
     * checks.
     */
    private int is_signup;
    private int hits;
    private int share;
    private int comments_count;
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSignup_count() {
        return signup_count;
    }

    public int getAleady_sign_up_count() {
        return aleady_sign_up_count;
    }

    public int getIs_signup() {
        return is_signup;
    }

    public int getHits() {
        return hits;
    }

    public int getShare() {
        return share;
    }

    public int getComments_count() {
        return comments_count;
    }

    public int getStatus() {
        return status;
    }
}
