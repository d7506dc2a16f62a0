/*
 * Holds the store name and the order lines a refund can cover; the class offers getters only and
 * no setters.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * An order's goods offered for a refund (wm_add_refund_all).
 */
public class APPlyRefundBean {
    private String store_name;
    private List<GoodsListBean> goods_list;

    public String getStore_name() { return store_name; }
    public List<GoodsListBean> getGoods_list() { return goods_list; }

    public static class GoodsListBean {
        private int rec_id;
        private String goods_name;
        private String goods_image;
        private int goods_type;
        /**
         * Prices stay as the strings received, while goods_type and goods_num are ints that read 0
         * when the reply leaves them out.
         */
        private String goods_price;
        private String original_price;
        private int goods_num;

        public int getRec_id() { return rec_id; }
        public String getGoods_name() { return goods_name; }
        public String getGoods_image() { return goods_image; }
        public int getGoods_type() { return goods_type; }
        public String getGoods_price() { return goods_price; }
        public String getOriginal_price() { return original_price; }
        public int getGoods_num() { return goods_num; }
    }
}
