/*
 * One coupon with its amount, name, end-time text and condition, all as text. use_type and
 * is_receive are int flags, and the id is text. Nothing here can be changed after reading, so a
 * change to is_receive needs a new object.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class GoodsGroupListBean {
    private String money;
    private String name;
    private String use_end_time_text;
    private String condition;
    private int use_type;
    private int is_receive;
    private String id;

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getUse_end_time_text() {
        return use_end_time_text;
    }

    public String getCondition() {
        return condition;
    }

    public int getUse_type() {
        return use_type;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public String getId() {
        return id;
    }
}
