/*
 * Holds a collected goods item's id, name, price and picture, all as strings and read only through
 * getters; the price must be parsed before any arithmetic.
 */
package cn.com.lanvedex.second.collect.bean;

/**
 * A collected mall goods item.
 */
public class GoodsCollectBean {

    private String goods_id;
    private String goods_name;
    private String shop_price;
    private String original_img;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getOriginal_img() {
        return original_img;
    }
}
