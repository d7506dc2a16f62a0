/*
 * Holds a list of goods entries, each with an id, name, image, two prices and a sales count, all
 * kept as strings, so callers parse any numbers themselves.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

/**
 * One page of the older mall's recommended goods (hot_recommended), as MallActivity shows them.
 */
public class MallBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Offers getters only, so its fields can be filled only through reflection, for example by a
     * JSON parser; until then every getter returns null.
     */
    public static class DataEntity {
        private String goods_id;
        private String goods_name;
        private String original_img;
        private String shop_price;
        private String market_price;
        private String sales_sum;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSales_sum() {
            return sales_sum;
        }
    }
}
