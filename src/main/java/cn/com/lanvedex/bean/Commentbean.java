/*
 * Holds the goods lines waiting for review, with its own int code and message instead of extending
 * Result. Each DataBean carries ids for the line, goods and order, the order number, the goods
 * name and spec, quantity, price and picture, plus count_goods_num and total_amount.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The older mall's goods waiting for a review, one per bought goods line.
 */
public class Commentbean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * rec_id, goods_id and order_id are ints while order_sn is a string, so an order has both
         * a numeric id and a separate text number.
         */
        private int rec_id;
        private int goods_id;
        private int order_id;
        private String order_sn;
        private String goods_name;
        private String spec_key_name;
        /**
         * goods_num, final_price and the two totals are strings, so any arithmetic on them needs
         * parsing first.
         */
        private String goods_num;
        private String final_price;
        private String original_img;
        private String count_goods_num;
        private String total_amount;

        public int getRec_id() {
            return rec_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_name() {
            return goods_name;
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

        public String getCount_goods_num() {
            return count_goods_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }
}
