/*
 * Describes one cart row: its goods, chosen spec text, count, price and ids, plus a nested
 * GoodsBean of shipping, refund and certification flags with an image link. Only selected,
 * goods_num and showType have setters, so those three are the values callers can change on a row;
 * every other field keeps whatever was filled in from outside the class and reads as null or 0
 * otherwise.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallCartBean {
    private GoodsBean goods;
    private String spec_key_name;
    private int selected;
    private int goods_num;
    private String goods_name;
    private String goods_price;
    /**
     * showType is the one field no other bean here carries; its int values are not interpreted
     * anywhere in this class.
     */
    private int showType;
    private String goods_id;
    private String id;

    public GoodsBean getGoods() {
        return goods;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getId() {
        return id;
    }

    /**
     * The nested flags are ints rather than booleans, so callers compare them with numbers instead
     * of testing them as true or false.
     */
    public static class GoodsBean {
        private int is_free_shipping;
        private int is_noreason_refund;
        private int is_certified;
        private String original_img;

        public int getIs_free_shipping() {
            return is_free_shipping;
        }

        public int getIs_noreason_refund() {
            return is_noreason_refund;
        }

        public int getIs_certified() {
            return is_certified;
        }

        public String getOriginal_img() {
            return original_img;
        }
    }
}
