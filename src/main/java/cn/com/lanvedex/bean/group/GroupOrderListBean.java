/*
 * Keeps one order's list row as Serializable data, so the whole row can be handed on in one piece.
 * Every field is text except state, an int. An absent state therefore reads 0, which is the same
 * as the cancelled code.
 */
package cn.com.lanvedex.bean.group;

import java.io.Serializable;

/**
 * One group order of the order list (home_group_order_list); state 0 cancelled, 1 unpaid,
 * 2 failed group, 3 to use, 4 used, 5/6 refunded.
 */
public class GroupOrderListBean implements Serializable {

    private String id;
    private String group_id;
    private String store_id;
    private String store_name;
    private String store_logo;
    private String goods_name;
    private String goods_img;
    private String face_price;
    private String order_amount;
    private String count;
    /**
     * state is compared as an int, unlike the text state of GroupRefundDetBean; state_text carries
     * the ready-made label.
     */
    private int state;
    private String state_text;
    /**
     * is_comment is text, not a boolean, so it is checked by string comparison.
     */
    private String is_comment;

    public String getId() {
        return id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getFace_price() {
        return face_price;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getCount() {
        return count;
    }

    public int getState() {
        return state;
    }

    public String getState_text() {
        return state_text;
    }

    public String getIs_comment() {
        return is_comment;
    }
}
