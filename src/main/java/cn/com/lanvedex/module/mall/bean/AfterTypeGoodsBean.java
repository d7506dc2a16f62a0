/*
 * One goods line of an order, with name, count, spec text, price and image; every value is
 * read-only text.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class AfterTypeGoodsBean {
    private String goods_name;
    private String goods_num;
    private String spec_key_name;
    private String goods_price;
    private String original_img;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getOriginal_img() {
        return original_img;
    }
}
