/*
 * One read-only notice with an int id and type, the order it refers to, its text, its creation
 * time and a read flag.
 */
package cn.com.lanvedex.bean;

/**
 * A push notice: type 1 ticket order, 3 hotel order; is_see 0 while unread.
 */
public class NoticeMessageBean {

    private int id;
    /**
     * type says what kind of order order_id belongs to; a missing type reads as 0, which matches
     * neither 1 nor 3.
     */
    private int type;
    private String order_id;
    private String title;
    private String content;
    private String create_time;
    /**
     * A missing is_see also reads as 0, so a notice without the field counts as unread.
     */
    private int is_see;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_see() {
        return is_see;
    }
}
