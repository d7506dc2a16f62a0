/*
 * Wraps a page of orders for a list screen. Each MallOrderData carries the order's ids, status
 * text in two forms, two money amounts, an OrderBtn describing which action buttons apply, and its
 * goods lines as OrderListChildBean. Nothing here has a setter or logic, so each order row is
 * rendered from values filled in outside these classes and read back through getters.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallOrderListBean {
    private List<MallOrderListBean.MallOrderData> data;

    /**
     * Returns null rather than an empty list if data was never filled, so callers should guard it.
     */
    public List<MallOrderListBean.MallOrderData> getData() {
        return data;
    }

    public static class MallOrderData {
        private OrderBtn order_button;
        /**
         * The status is carried both as order_status_detail and order_status_detail_en; they are
         * separate fields and nothing here keeps them in step.
         */
        private String order_status_detail_en;
        private String order_id;
        private String order_sn;
        /**
         * total_amount and order_amount are separate String amounts; which one to show is the
         * caller's choice, and both need parsing before use as numbers.
         */
        private String total_amount;
        private String order_amount;
        private String order_status_detail;
        private List<OrderListChildBean> order_goods;

        public OrderBtn getOrder_button() {
            return order_button;
        }

        public String getOrder_status_detail_en() {
            return order_status_detail_en;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_status_detail() {
            return order_status_detail;
        }

        public List<OrderListChildBean> getOrder_goods() {
            return order_goods;
        }

        /**
         * Each button is a String rather than a boolean, so the caller decides from the text,
         * whether null, empty or otherwise, whether to show it; cancel_info is the only int among
         * them.
         */
        public static class OrderBtn {
            private String pay_btn;
            private String cancel_btn;
            private String receive_btn;
            private String comment_btn;
            private String shipping_btn;
            private String pay_cancel_btn;
            private String address_btn;
            private String another_btn;
            private String return_btn;
            private int cancel_info;

            public String getPay_btn() {
                return pay_btn;
            }

            public String getCancel_btn() {
                return cancel_btn;
            }

            public String getReceive_btn() {
                return receive_btn;
            }

            public String getComment_btn() {
                return comment_btn;
            }

            public String getShipping_btn() {
                return shipping_btn;
            }

            public String getPay_cancel_btn() {
                return pay_cancel_btn;
            }

            public String getAddress_btn() {
                return address_btn;
            }

            public String getAnother_btn() {
                return another_btn;
            }

            public String getReturn_btn() {
                return return_btn;
            }

            public int getCancel_info() {
                return cancel_info;
            }
        }

        /**
         * Goods lines repeat order_id and order_sn from their parent and add rec_id and
         * return_goods_id, so a line can be handled without the enclosing MallOrderData.
         */
        public static class OrderListChildBean {
            private String goods_name;
            private String goods_price;
            private String goods_num;
            private String spec_key_name;
            private String original_img;
            /**
             * return_goods is an int while return_goods_id is a String; the int is not interpreted
             * here.
             */
            private int return_goods;
            private String return_goods_id;
            private String order_id;
            private String order_sn;
            private String rec_id;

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

            public String getReturn_goods_id() {
                return return_goods_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getRec_id() {
                return rec_id;
            }
        }
    }
}
