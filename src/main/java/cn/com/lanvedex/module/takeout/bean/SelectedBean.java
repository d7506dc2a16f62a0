/*
 * Describes a store cart, with its lines in cart_list and its totals and delivery terms in data.
 * Every money and count figure in data is a string, so callers parse before any comparison or
 * arithmetic. Each line carries a per-item price and a line total, each with an original value
 * beside it.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * A store cart's totals (CART_LIST): counts and amounts as strings, the store's delivery terms,
 * how much is missing to the minimum, and whether the order may be placed (balance "1").
 */
public class SelectedBean {
    private int code;
    private String message;
    private DataBean data;
    private List<CartListBean> cart_list;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public List<CartListBean> getCart_list() { return cart_list; }

    public static class CartListBean {
        /**
         * An int flag per line that reads 0 when the reply omits it.
         */
        private int is_xianshi;
        private int goods_id;
        private String goods_price;
        private String goods_promotion_price;
        private String goods_name;
        private int goods_num;
        /**
         * Line totals come from the reply and are not computed here. Recomputing one means parsing
         * goods_price and multiplying by goods_num, for example 12.00 times 2 gives 24.00.
         */
        private String all_goods_price;
        private String all_goods_original_price;
        private String attr_name;
        private String goods_image;
        /**
         * These three are strings, and spec_value_id is a string even though spec ids in MenuBean
         * are ints.
         */
        private String spec_value;
        private String spec_value_id;
        private String attr_spec;

        public int getIs_xianshi() { return is_xianshi; }
        public int getGoods_id() { return goods_id; }
        public String getGoods_price() { return goods_price; }
        public String getGoods_promotion_price() { return goods_promotion_price; }
        public String getGoods_name() { return goods_name; }
        public int getGoods_num() { return goods_num; }
        public String getAll_goods_price() { return all_goods_price; }
        public String getAll_goods_original_price() { return all_goods_original_price; }
        public String getAttr_name() { return attr_name; }
        public String getGoods_image() { return goods_image; }
        public String getSpec_value() { return spec_value; }
        public String getSpec_value_id() { return spec_value_id; }
        public String getAttr_spec() { return attr_spec; }
    }

    public static class DataBean {
        private String text;
        /**
         * cart_count is a string too, so as text "10" sorts before "9"; parse it before any
         * numeric use.
         */
        private String cart_count;
        private String cart_amount;
        private String cart_original_amount;
        private String box_amount;
        private String deliver_fee;
        private String store_o2o_fee;
        private String store_o2o_zt;
        private String store_o2o_min_cost;
        private String difference;
        /**
         * balance is a string, so checking it against "1" is a text comparison, and a value such
         * as "1.0" would not match.
         */
        private String balance;
        /**
         * The only int in this block; it reads 0 when the reply omits it.
         */
        private int is_bidian;

        public String getText() { return text; }
        public String getCart_count() { return cart_count; }
        public String getCart_amount() { return cart_amount; }
        public String getCart_original_amount() { return cart_original_amount; }
        public String getBox_amount() { return box_amount; }
        public String getDeliver_fee() { return deliver_fee; }
        public String getStore_o2o_fee() { return store_o2o_fee; }
        public String getStore_o2o_zt() { return store_o2o_zt; }
        public String getStore_o2o_min_cost() { return store_o2o_min_cost; }
        public String getDifference() { return difference; }
        public String getBalance() { return balance; }
        public int getIs_bidian() { return is_bidian; }
    }
}
