/*
 * Immutable triple of a cart entry id, a goods count and a selected flag, all set once by the
 * constructor and only read afterwards.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallCartArrangeBean {
    private String id;
    private int goods_num;
    private int selected;
    
    public MallCartArrangeBean(String id, int goods_num, int selected) {
        this.id = id;
        this.goods_num = goods_num;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public int getSelected() {
        return selected;
    }
}
