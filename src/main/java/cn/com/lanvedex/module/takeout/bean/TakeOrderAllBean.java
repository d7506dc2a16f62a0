/*
 * Holds one takeout order as a list or detail page reads it: the store, the amount, three state
 * numbers, a refund flag, a common part with the goods count, and the goods rows. The getters
 * return the stored values and lists directly, with no copying.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * A takeout order in the order list (wm_order_list) and the order detail (wm_order_detail).
 */
public class TakeOrderAllBean {
    /**
     * The order id is a string while the store id is an int, so comparing or joining them needs a
     * conversion.
     */
    private String order_id;
    private int store_id;
    private String store_name;
    private String store_logo;
    private String order_amount;
    /**
     * The states are plain ints with no constants here; an absent one reads as 0.
     */
    private int order_state;
    private int refund_state;
    private int evaluation_state;
    private int is_refund;
    private String refund_id;
    private ExtendOrderCommonBean extend_order_common;
    private List<ExtendOrderGoodsBean> extend_order_goods;

    public String getOrder_id() { return order_id; }
    public int getStore_id() { return store_id; }
    public String getStore_name() { return store_name; }
    public String getStore_logo() { return store_logo; }
    public String getOrder_amount() { return order_amount; }
    public int getOrder_state() { return order_state; }
    public int getRefund_state() { return refund_state; }
    public int getEvaluation_state() { return evaluation_state; }
    public int getIs_refund() { return is_refund; }
    public String getRefund_id() { return refund_id; }
    public ExtendOrderCommonBean getExtend_order_common() { return extend_order_common; }
    public List<ExtendOrderGoodsBean> getExtend_order_goods() { return extend_order_goods; }

    public static class ExtendOrderCommonBean {
        /**
         * A separate field, not computed from the size of extend_order_goods.
         */
        private int goods_count;

        public int getGoods_count() { return goods_count; }
    }

    public static class ExtendOrderGoodsBean {
        private String goods_name;
        private String goods_image;
        private int goods_num;

        public String getGoods_name() { return goods_name; }
        public String getGoods_image() { return goods_image; }
        public int getGoods_num() { return goods_num; }
    }
}
