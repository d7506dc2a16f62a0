/*
 * Gathers what an order confirmation shows. basic_info covers the store, the delivery and the
 * user's address. discount covers fees, promotions and totals. cart_list holds the lines. Each
 * promotion in discount pairs an int flag with string amounts or names, for example is_reduction
 * with manjian_amount, or is_voucher with voucher_id, voucher_price and voucher_count. All money
 * values are strings, so totals such as all_amount come from the reply and are not summed here.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * An order to confirm (TAKEOUT_BUY): store and address, cart lines and discounts.
 */
public class SubmitBean {
    private int code;
    private String message;
    private BasicInfoBean basic_info;
    private DiscountBean discount;
    private List<CartListBean> cart_list;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public BasicInfoBean getBasic_info() { return basic_info; }
    public DiscountBean getDiscount() { return discount; }
    public List<CartListBean> getCart_list() { return cart_list; }

    public static class BasicInfoBean {
        private String store_address;
        private String distance;
        private String store_latitude;
        private String store_longitude;
        private String delivery_time;
        /**
         * Both delivery values are strings; the timestamp is never parsed here.
         */
        private String delivery_timestamp;
        private String user_phone;
        /**
         * The address reuses AddressBean, so it has the same fields as the address list rows, and
         * it is null when the reply has no address.
         */
        private AddressBean user_address;

        public String getStore_address() { return store_address; }
        public String getDistance() { return distance; }
        public String getStore_latitude() { return store_latitude; }
        public String getStore_longitude() { return store_longitude; }
        public String getDelivery_time() { return delivery_time; }
        public String getDelivery_timestamp() { return delivery_timestamp; }
        public String getUser_phone() { return user_phone; }
        public AddressBean getUser_address() { return user_address; }
    }

    public static class DiscountBean {
        private String box_amount;
        private String deliver_fee;
        private String store_o2o_fee;
        private String discount_deliver_fee;
        /**
         * The int flags read 0 when omitted, so a missing flag looks the same as a flag sent as 0.
         */
        private int is_reduction;
        private String manjian_amount;
        private int is_gift;
        private String mansong_goodsname;
        private int is_newbuyer;
        private String newbuyer_amount;
        private int is_order_coupons;
        private String order_rebate_amount;
        private int is_voucher;
        /**
         * voucher_id is an int, so a reply without a voucher leaves it at 0 rather than null.
         */
        private int voucher_id;
        private String voucher_price;
        private int voucher_count;
        private String cart_original_amount;
        /**
         * These totals are not computed from the fields above; a caller that wants to cross-check
         * them must parse each string first.
         */
        private String all_discount_amount;
        private String all_amount;

        public String getBox_amount() { return box_amount; }
        public String getDeliver_fee() { return deliver_fee; }
        public String getStore_o2o_fee() { return store_o2o_fee; }
        public String getDiscount_deliver_fee() { return discount_deliver_fee; }
        public int getIs_reduction() { return is_reduction; }
        public String getManjian_amount() { return manjian_amount; }
        public int getIs_gift() { return is_gift; }
        public String getMansong_goodsname() { return mansong_goodsname; }
        public int getIs_newbuyer() { return is_newbuyer; }
        public String getNewbuyer_amount() { return newbuyer_amount; }
        public int getIs_order_coupons() { return is_order_coupons; }
        public String getOrder_rebate_amount() { return order_rebate_amount; }
        public int getIs_voucher() { return is_voucher; }
        public int getVoucher_id() { return voucher_id; }
        public String getVoucher_price() { return voucher_price; }
        public int getVoucher_count() { return voucher_count; }
        public String getCart_original_amount() { return cart_original_amount; }
        public String getAll_discount_amount() { return all_discount_amount; }
        public String getAll_amount() { return all_amount; }
    }

    /**
     * Lines here repeat store_name on every line and carry goods_price and original_price.
     * SelectedBean's lines carry line totals instead.
     */
    public static class CartListBean {
        private String store_name;
        private String goods_name;
        private String goods_image;
        private int goods_num;
        private String goods_price;
        private String original_price;
        private int is_xianshi;
        private String attr_spec;

        public String getStore_name() { return store_name; }
        public String getGoods_name() { return goods_name; }
        public String getGoods_image() { return goods_image; }
        public int getGoods_num() { return goods_num; }
        public String getGoods_price() { return goods_price; }
        public String getOriginal_price() { return original_price; }
        public int getIs_xianshi() { return is_xianshi; }
        public String getAttr_spec() { return attr_spec; }
    }
}
