/*
 * Holds one order waiting for a rating, under a response code and message: the courier's data, the
 * store and the goods list. The getters return the stored references as they are, so a missing
 * object or list reads as null and a missing number reads as 0.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * An order to rate (wm_memberevaluate_add): store, courier labels and goods.
 */
public class TackEvaluateBean {
    private int code;
    private String message;
    private OrderInfoBean order_info;
    private StoreInfoBean store_info;
    /**
     * One row per goods item of the order, each with its id, name and picture url.
     */
    private List<OrderGoodsBean> order_goods;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public OrderInfoBean getOrder_info() { return order_info; }
    public StoreInfoBean getStore_info() { return store_info; }
    public List<OrderGoodsBean> getOrder_goods() { return order_goods; }

    public static class OrderInfoBean {
        private int order_type;
        private String o2o_distributor_realname;
        private String distributor_avatar;
        /**
         * Two separate label lists for the courier; the getters return these lists themselves, so
         * changing a returned list changes the bean.
         */
        private List<String> distributor_bad_label;
        private List<String> distributor_goods_label;

        public int getOrder_type() { return order_type; }
        public String getO2o_distributor_realname() { return o2o_distributor_realname; }
        public String getDistributor_avatar() { return distributor_avatar; }
        public List<String> getDistributor_bad_label() { return distributor_bad_label; }
        public List<String> getDistributor_goods_label() { return distributor_goods_label; }
    }

    public static class StoreInfoBean {
        private String store_name;
        private String store_logo;

        public String getStore_name() { return store_name; }
        public String getStore_logo() { return store_logo; }
    }

    public static class OrderGoodsBean {
        private int goods_id;
        private String goods_name;
        private String goods_image_url;

        public int getGoods_id() { return goods_id; }
        public String getGoods_name() { return goods_name; }
        public String getGoods_image_url() { return goods_image_url; }
    }
}
