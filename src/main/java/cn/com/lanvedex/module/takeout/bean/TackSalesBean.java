/*
 * Wraps a list of sold goods rows with the response code and message; each row ties a goods item
 * to the store that sells it through store_id.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * Best-selling takeout goods (GOODS_SALES): each row names its goods and the store selling it.
 */
public class TackSalesBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int store_id;
        private String store_name;
        private String goods_name;
        /**
         * Price and sales count are strings, so they must be parsed before any sum or numeric
         * sort.
         */
        private String goods_price;
        private String goods_salenum;
        private String goods_image;

        public int getStore_id() { return store_id; }
        public String getStore_name() { return store_name; }
        public String getGoods_name() { return goods_name; }
        public String getGoods_price() { return goods_price; }
        public String getGoods_salenum() { return goods_salenum; }
        public String getGoods_image() { return goods_image; }
    }
}
