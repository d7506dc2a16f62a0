/*
 * Stores one goods entry's id, texts and prices; only check has a setter, so selection state is
 * the one value callers change.
 */
package cn.com.lanvedex.module.mall.bean;

/**
 * One goods entry of the mall lists (hot recommendations, new products, cultural goods); check
 * marks the one picked in the home page's showcase.
 */
public class ProductListBean {
    private String goods_id;
    private String goods_name;
    private String original_img;
    private String keywords;
    /**
     * shop_price, market_price and sales_sum are Strings, so comparing prices or ranking by sales
     * needs parsing first.
     */
    private String shop_price;
    private String market_price;
    private String sales_sum;
    private boolean check;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getKeywords() {
        return keywords;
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

    public boolean isCheck() {
        return check;
    }

    /**
     * Setting check on one entry does not clear it on others; keeping a single pick is up to the
     * caller.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
