/*
 * Models one order's detail view: a single OrderDetailsChildBean reached through getOrder, which
 * holds the consignee address, money amounts, times, payment name and a list of
 * OrderDetailsGoodsBean lines. Data flows one way, outward through getters; no field has a setter,
 * so values come only from outside the shown methods. Callers walk from order to order_goods to
 * render each purchased line.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallOrderDetailsBean {
    /**
     * getOrder returns null until this field is filled, so callers must check it before reaching
     * any nested field.
     */
    private OrderDetailsChildBean order;

    public OrderDetailsChildBean getOrder() {
        return order;
    }

    public static class OrderDetailsChildBean {
        private String order_sn;
        /**
         * The address is split into province, city, district, twon and street address, so a full
         * address line has to be joined by the caller.
         */
        private String province;
        private String city;
        private String district;
        private String twon;
        private String address;
        private String consignee;
        private String mobile;
        /**
         * All money values are Strings, so a total such as goods_price plus shipping_price minus
         * coupon_price needs parsing before any arithmetic; none of that is done here.
         */
        private String coupon_price;
        private String goods_price;
        private String order_amount;
        private String shipping_price;
        private String deliver_time;
        private String user_note;
        private String invoice_title;
        /**
         * order_goods may be null or empty; nothing here replaces a missing list with an empty
         * one.
         */
        private List<OrderDetailsGoodsBean> order_goods;
        /**
         * auto_cancel_time is a long while pay_time, add_time and shipping_time are Strings, so
         * the two kinds of time value need different handling.
         */
        private long auto_cancel_time;
        private String order_id;
        private String total_amount;
        private String pay_time;
        private String add_time;
        private String shipping_time;
        private String pay_name;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getTwon() {
            return twon;
        }

        public String getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public String getDeliver_time() {
            return deliver_time;
        }

        public String getUser_note() {
            return user_note;
        }

        public String getInvoice_title() {
            return invoice_title;
        }

        public List<OrderDetailsGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public long getAuto_cancel_time() {
            return auto_cancel_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public String getPay_name() {
            return pay_name;
        }

        /**
         * Each line carries its own order_id and order_sn beside rec_id and goods_id, so a single
         * line can be passed on alone with its order keys.
         */
        public static class OrderDetailsGoodsBean {
            private String goods_name;
            private String goods_price;
            private String goods_num;
            private String spec_key_name;
            private String original_img;
            /**
             * return_goods and is_comment are int flags rather than booleans; what each value
             * means is not set here.
             */
            private int return_goods;
            private int is_comment;
            private String order_id;
            private String order_sn;
            private String return_goods_id;
            private String rec_id;
            private String goods_id;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public int getReturn_goods() {
                return return_goods;
            }

            public int getIs_comment() {
                return is_comment;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getReturn_goods_id() {
                return return_goods_id;
            }

            public String getRec_id() {
                return rec_id;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }
    }
}
