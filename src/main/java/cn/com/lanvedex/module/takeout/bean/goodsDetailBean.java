/*
 * Holds one goods item's detail and its review summary under a response code and message; the two
 * parts sit in separate nested objects.
 */
package cn.com.lanvedex.module.takeout.bean;

/**
 * A goods item's detail (TACK_GOODS_DETAIL) with its review summary.
 */
public class goodsDetailBean {
    private int code;
    private String message;
    /**
     * The nested class name GoodsDetailBean differs from this outer class only in the case of its
     * first letter.
     */
    private GoodsDetailBean goods_detail;
    private GoodsEvaluateBean goods_evaluate;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public GoodsDetailBean getGoods_detail() { return goods_detail; }
    public GoodsEvaluateBean getGoods_evaluate() { return goods_evaluate; }

    public static class GoodsDetailBean {
        private int goods_id;
        private String goods_name;
        private String goods_image;
        private String goods_price;
        /**
         * The normal price and the promotion price are both strings; choosing the lower one means
         * parsing both first.
         */
        private String goods_promotion_price;
        private String goods_salenum;
        private String material;
        private int count;

        public int getGoods_id() { return goods_id; }
        public String getGoods_name() { return goods_name; }
        public String getGoods_image() { return goods_image; }
        public String getGoods_price() { return goods_price; }
        public String getGoods_promotion_price() { return goods_promotion_price; }
        public String getGoods_salenum() { return goods_salenum; }
        public String getMaterial() { return material; }
        public int getCount() { return count; }
    }

    public static class GoodsEvaluateBean {
        private int all;
        /**
         * The review total is an int but the good share is a string, so the two are read
         * differently.
         */
        private String good_percent;

        public int getAll() { return all; }
        public String getGood_percent() { return good_percent; }
    }
}
