/*
 * Groups package items under a category name. Each GroupGoodsInfo line keeps unit, price and num
 * as text, so a line total means parsing both price and num first, and goods_info reads null when
 * the group has none.
 */
package cn.com.lanvedex.bean.group;

import java.util.List;

/**
 * One group of a deal's package contents (package_info of a deal or a group order).
 */
public class GroupPackageBean {

    private String goods_cate;
    private List<GroupGoodsInfo> goods_info;

    public String getGoods_cate() {
        return goods_cate;
    }

    public List<GroupGoodsInfo> getGoods_info() {
        return goods_info;
    }

    public static class GroupGoodsInfo {
        private String goods_name;
        private String unit;
        private String price;
        private String num;

        public String getGoods_name() {
            return goods_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }
    }
}
