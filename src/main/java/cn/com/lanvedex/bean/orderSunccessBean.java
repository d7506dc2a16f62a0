/*
 * Mirrors a takeout order answer as read-only nested data. data holds the order, which in turn
 * holds the store, the distributor, the common extras, the goods lines and the refund. Only
 * primitive fields have a default, so an absent int reads 0 and an absent long or double reads 0,
 * while every object and text field reads null. Amounts are mostly text, yet newbuyer_amount is a
 * double, so summing the discounts means combining parsed text with a number.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * One takeout order (order_detail) as the older order screen reads it: state, store, rider,
 * receiver, amounts, goods and the refund under way.
 */
public class orderSunccessBean {
    private DataBean data;

    /**
     * Returns null when the answer has no data, so callers check it before reading any order
     * field.
     */
    public DataBean getData() { return data; }

    public static class DataBean {
        private String order_id;
        private String order_sn;
        private String store_name;
        private String order_amount;
        private String discount_amount;
        private String shipping_fee;
        private String shipping_fee_original;
        private String delivery_time;
        private String add_time;
        private String payment_name;
        /**
         * The state fields are ints, so an absent key reads 0 and cannot be told apart from a sent
         * 0.
         */
        private int order_state;
        private int order_type;
        private int refund_state;
        private int is_refund;
        private int evaluation_state;
        private int lock_state;
        private int o2o_order_distributor_type;
        /**
         * The distributor and order coordinates are text in separate pairs, and the order pair
         * uses the short names lat and lng; each needs parsing before map use.
         */
        private String o2o_distributor_latitude;
        private String o2o_distributor_longitude;
        private String o2o_order_lat;
        private String o2o_order_lng;
        /**
         * Both times are longs here, but StoreBean also carries store_o2o_reject_time as text, so
         * the same name has two types in this answer.
         */
        private long order_auto_cancel_time;
        private long store_o2o_reject_time;
        /**
         * Each nested object reads null when its key is absent, so callers check it before reading
         * through it.
         */
        private StoreBean store;
        private DistributorInfoBean distributor_info;
        private ExtendOrderCommonBean extend_order_common;
        private List<ExtendOrderGoodsBean> extend_order_goods;
        private RefundInfoBean refund_info;

        public String getOrder_id() { return order_id; }
        public String getOrder_sn() { return order_sn; }
        public String getStore_name() { return store_name; }
        public String getOrder_amount() { return order_amount; }
        public String getDiscount_amount() { return discount_amount; }
        public String getShipping_fee() { return shipping_fee; }
        public String getShipping_fee_original() { return shipping_fee_original; }
        public String getDelivery_time() { return delivery_time; }
        public String getAdd_time() { return add_time; }
        public String getPayment_name() { return payment_name; }
        public int getOrder_state() { return order_state; }
        public int getOrder_type() { return order_type; }
        public int getRefund_state() { return refund_state; }
        public int getIs_refund() { return is_refund; }
        public int getEvaluation_state() { return evaluation_state; }
        public int getLock_state() { return lock_state; }
        public int getO2o_order_distributor_type() { return o2o_order_distributor_type; }
        public String getO2o_distributor_latitude() { return o2o_distributor_latitude; }
        public String getO2o_distributor_longitude() { return o2o_distributor_longitude; }
        public String getO2o_order_lat() { return o2o_order_lat; }
        public String getO2o_order_lng() { return o2o_order_lng; }
        public long getOrder_auto_cancel_time() { return order_auto_cancel_time; }
        public long getStore_o2o_reject_time() { return store_o2o_reject_time; }
        public StoreBean getStore() { return store; }
        public DistributorInfoBean getDistributor_info() { return distributor_info; }
        public ExtendOrderCommonBean getExtend_order_common() { return extend_order_common; }
        public List<ExtendOrderGoodsBean> getExtend_order_goods() { return extend_order_goods; }
        public RefundInfoBean getRefund_info() { return refund_info; }

        /**
         * Store coordinates and phone are text, so the phone keeps any leading zero.
         */
        public static class StoreBean {
            private String store_latitude;
            private String store_longitude;
            private String store_logo;
            private String store_phone;
            private String area_info;
            private String store_address;
            private String store_o2o_reject_time;

            public String getStore_latitude() { return store_latitude; }
            public String getStore_longitude() { return store_longitude; }
            public String getStore_logo() { return store_logo; }
            public String getStore_phone() { return store_phone; }
            public String getArea_info() { return area_info; }
            public String getStore_address() { return store_address; }
            public String getStore_o2o_reject_time() { return store_o2o_reject_time; }
        }

        /**
         * The distributor details are all text, evaluate_score included, so any numeric use of the
         * score parses it first.
         */
        public static class DistributorInfoBean {
            private String o2o_distributor_avatar;
            private String o2o_distributor_realname;
            private String o2o_distributor_phone;
            private String evaluate_score;

            public String getO2o_distributor_avatar() { return o2o_distributor_avatar; }
            public String getO2o_distributor_realname() { return o2o_distributor_realname; }
            public String getO2o_distributor_phone() { return o2o_distributor_phone; }
            public String getEvaluate_score() { return evaluate_score; }
        }

        /**
         * Groups the order's extras and the receiver. box_amount and manjian_amount are text,
         * while newbuyer_amount is a double that reads 0.0 when absent. The receiver appears both
         * as reciver_name and reciver_phone and inside reciver_info.
         */
        public static class ExtendOrderCommonBean {
            private String box_amount;
            private String manjian_amount;
            private double newbuyer_amount;
            private String order_message;
            private String tableware_num;
            private String reciver_name;
            private String reciver_phone;
            /**
             * reciver_sex is an int and reads 0 when absent.
             */
            private int reciver_sex;
            private ReciverInfoBean reciver_info;

            public String getBox_amount() { return box_amount; }
            public String getManjian_amount() { return manjian_amount; }
            public double getNewbuyer_amount() { return newbuyer_amount; }
            public String getOrder_message() { return order_message; }
            public String getTableware_num() { return tableware_num; }
            public String getReciver_name() { return reciver_name; }
            public String getReciver_phone() { return reciver_phone; }
            public int getReciver_sex() { return reciver_sex; }
            public ReciverInfoBean getReciver_info() { return reciver_info; }

            /**
             * mob_phone is read separately from reciver_phone, so the two are independent fields.
             */
            public static class ReciverInfoBean {
                private String mob_phone;
                private String address;

                public String getMob_phone() { return mob_phone; }
                public String getAddress() { return address; }
            }
        }

        /**
         * One goods line. goods_num and goods_type are ints while the prices are text, so a line
         * total parses goods_price first. spec_attr is text as sent.
         */
        public static class ExtendOrderGoodsBean {
            private String goods_name;
            private String goods_image;
            private int goods_num;
            private String goods_price;
            private String original_price;
            private int goods_type;
            private String spec_attr;

            public String getGoods_name() { return goods_name; }
            public String getGoods_image() { return goods_image; }
            public int getGoods_num() { return goods_num; }
            public String getGoods_price() { return goods_price; }
            public String getOriginal_price() { return original_price; }
            public int getGoods_type() { return goods_type; }
            public String getSpec_attr() { return spec_attr; }
        }

        /**
         * refund_id is an int here, so an absent refund_id reads 0 rather than null, while
         * refund_state_desc stays text.
         */
        public static class RefundInfoBean {
            private int refund_id;
            private String refund_state_desc;

            public int getRefund_id() { return refund_id; }
            public String getRefund_state_desc() { return refund_state_desc; }
        }
    }
}
