/*
 * Wraps a list of order lines shown for evaluation, each naming its order, goods, price, count,
 * spec and image, plus the rec_id, order_id and return_id that tie it to other records. Every
 * field is read-only here and stays at its default unless filled from outside.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallEvaluateListBean {
    private List<MallEvaluateListBean.MallEvaluateChildBean> data;

    public List<MallEvaluateListBean.MallEvaluateChildBean> getData() {
        return data;
    }

    public static class MallEvaluateChildBean {
        private String order_sn;
        private String total_amount;
        private String goods_name;
        private String final_price;
        /**
         * goods_num and the price fields are Strings, so any arithmetic on them needs parsing and
         * must handle null or non-numeric text.
         */
        private String goods_num;
        private String spec_key_name;
        private String original_img;
        private boolean is_return;
        private String goods_id;
        private String order_id;
        private String rec_id;
        private String return_id;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTotal_amount() {
            return total_amount;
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

        /**
         * The getter is named isIs_return because the boolean getter pattern is applied to a field
         * already called is_return.
         */
        public boolean isIs_return() {
            return is_return;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getRec_id() {
            return rec_id;
        }

        public String getReturn_id() {
            return return_id;
        }
    }
}
