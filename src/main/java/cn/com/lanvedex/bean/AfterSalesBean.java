/*
 * Models the after-sales answer in one object: a numeric code, a message and a data part that
 * pairs one goods line with the order it came from. It does not extend Result, so it declares code
 * and msg itself, and every value is read-only through getters.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The goods line and order an after-sales request is made for.
 */
public class AfterSalesBean {
    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * goods and order are single objects, not lists, so one answer covers exactly one goods
         * line of one order.
         */
        private GoodsEntity goods;
        private OrderEntity order;

        public GoodsEntity getGoods() {
            return goods;
        }

        public OrderEntity getOrder() {
            return order;
        }
    
        public static class GoodsEntity {
            private String goods_id;
            private String goods_name;
            /**
             * spec_key and spec_key_name are kept side by side; nothing in this class links or
             * checks them.
             */
            private String spec_key;
            private String spec_key_name;
            /**
             * Quantity and final price arrive as strings, so a caller must parse them before any
             * arithmetic; empty or non-numeric values are not checked here.
             */
            private String goods_num;
            private String final_price;
            private String original_img;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSpec_key() {
                return spec_key;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getFinal_price() {
                return final_price;
            }

            public String getOriginal_img() {
                return original_img;
            }
        }

        public static class OrderEntity {
            private String order_id;
            private String order_sn;
            private String consignee;
            private String mobile;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
