/*
 * Maps one answer of the mall's order list: code and msg at the top, then one DataEntity per
 * order. Each order holds its number, status text, totals and shipping name, an OrderBtnEntity of
 * int flags for the actions the order allows, and one OrderGoodsEntity per item. Nothing here sets
 * fields, so every value keeps its Java default unless set by reflection. The class does not
 * extend Result, and its text field is named msg, not message.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The older mall's order list: each order with its goods and the buttons its state allows.
 */
public class MallOrdelBean {
    /**
     * Top-level status; a missing code reads as 0.
     */
    private int code;
    private String msg;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String order_id;
        private String order_sn;
        /**
         * Status text to show, kept apart from the pay_status string.
         */
        private String order_status_detail;
        private String pay_status;
        /**
         * count_goods_num and total_amount are strings, unlike goods_num, which is an int on each
         * item, so they need parsing before any arithmetic.
         */
        private String count_goods_num;
        private String total_amount;
        private String shipping_name;
        /**
         * Null when an order carries no button block, so check it before reading any flag.
         */
        private OrderBtnEntity order_btn;
        /**
         * One entry per item in the order; null when missing.
         */
        private List<OrderGoodsEntity> order_goods;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status_detail() {
            return order_status_detail;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getCount_goods_num() {
            return count_goods_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public OrderBtnEntity getOrder_btn() {
            return order_btn;
        }

        public List<OrderGoodsEntity> getOrder_goods() {
            return order_goods;
        }
    
        public static class OrderGoodsEntity {
            /**
             * Each item carries its own order_id and rec_id, so one item can be named without its
             * parent entity.
             */
            private String order_id;
            private String rec_id;
            private String goods_name;
            private String spec_key_name;
            private int goods_num;
            private String final_price;
            private String original_img;
            /**
             * return_goods is an int flag and return_goods_id a string; an item with neither field
             * reads 0 and null.
             */
            private int return_goods;
            private String return_goods_id;

            public String getOrder_id() {
                return order_id;
            }

            public String getRec_id() {
                return rec_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public String getFinal_price() {
                return final_price;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public int getReturn_goods() {
                return return_goods;
            }

            public String getReturn_goods_id() {
                return return_goods_id;
            }
        }

        public static class OrderBtnEntity {
            /**
             * Each flag is an int; an absent flag reads as 0, so a button missing from the data
             * counts as off wherever 0 means hidden.
             */
            private int pay_btn;
            private int cancel_btn;
            private int receive_btn;
            private int comment_btn;
            private int shipping_btn;
            private int return_btn;

            public int getPay_btn() {
                return pay_btn;
            }

            public int getCancel_btn() {
                return cancel_btn;
            }

            public int getReceive_btn() {
                return receive_btn;
            }

            public int getComment_btn() {
                return comment_btn;
            }

            public int getShipping_btn() {
                return shipping_btn;
            }

            public int getReturn_btn() {
                return return_btn;
            }
        }
    }
}
