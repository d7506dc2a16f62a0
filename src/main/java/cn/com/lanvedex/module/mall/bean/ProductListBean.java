package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class ProductListBean {
    private String goods_id;
    private String shop_price;
    private String goods_name;
    private String sales_sum;
    private String market_price;
    private String original_img;

    public String getGoods_id() {
        return goods_id;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getSales_sum() {
        return sales_sum;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getOriginal_img() {
        return original_img;
    }
}
