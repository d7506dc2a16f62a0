/*
 * One goods class with its name, goods count, image and id; all four are read-only text, including
 * the count and the id.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class GoodsClassifyBean {
    private String mobile_name;
    private String goods_num;
    private String image;
    private String id;

    public String getMobile_name() {
        return mobile_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }
}
