/*
 * Bundles the goods line, refund amount and order address for a return request. The outer class
 * and all three nested classes implement Serializable, so the whole object graph can be written as
 * one; a nested class without it would make serialization throw NotSerializableException.
 * ReturnChangeDetailBean reuses GoodsBean.
 */
package cn.com.lanvedex.module.mall.bean;

import java.io.Serializable;
import java.util.List;

public class RefundInfoBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing
     * fields makes older serialized forms unreadable.
     */
    private GoodsBean goods;
    private ReturnInfoBean return_info;
    private OrderBean order;

    public GoodsBean getGoods() {
        return goods;
    }

    public ReturnInfoBean getReturn_info() {
        return return_info;
    }

    public OrderBean getOrder() {
        return order;
    }

    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        /**
         * goods_num is an int here, though most other beans keep goods counts as Strings.
         */
        private int goods_num;
        private String goods_price;
        private String original_img;
        private String rec_id;
        private String spec_key;
        private String spec_key_name;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getRec_id() {
            return rec_id;
        }

        public String getSpec_key() {
            return spec_key;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }
    }

    public static class OrderBean implements Serializable {
        /**
         * OrderBean splits the address into province, city, district, twon and address, matching
         * the layout of the order detail bean.
         */
        private String address;
        private String city;
        private String consignee;
        private String district;
        private String mobile;
        private String order_id;
        private String order_sn;
        private String province;
        private String twon;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getProvince() {
            return province;
        }

        public String getTwon() {
            return twon;
        }
    }

    public static class ReturnInfoBean implements Serializable {
        /**
         * refund_money is a String; comparing it with goods_price requires parsing both.
         */
        private String refund_money;

        public String getRefund_money() {
            return refund_money;
        }
    }
}
