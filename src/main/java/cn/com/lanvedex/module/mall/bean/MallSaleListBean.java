/*
 * Wraps a list, read through getList rather than getData, of rows that each give an id, order
 * number, status name and goods details.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallSaleListBean {
    private List<MallSaleListBean.MallSaleListChildBean> list;

    public List<MallSaleListBean.MallSaleListChildBean> getList() {
        return list;
    }

    public static class MallSaleListChildBean {
        private String id;
        private String order_sn;
        /**
         * total_goods_price and final_price are separate Strings; any check that they agree, or
         * any sum across rows, needs parsing outside this class.
         */
        private String total_goods_price;
        /**
         * status_name is a String with no numeric status beside it, so any branching on status
         * must compare text.
         */
        private String status_name;
        private String goods_name;
        private String final_price;
        private String goods_num;
        private String spec_key_name;
        private String original_img;

        public String getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTotal_goods_price() {
            return total_goods_price;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getFinal_price() {
            return final_price;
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
    }
}
