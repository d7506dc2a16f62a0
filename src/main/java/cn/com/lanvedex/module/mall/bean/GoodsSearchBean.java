/*
 * Holds a list of search hits, each pairing a goods name with a goods id as Strings; nothing in
 * these classes assigns either field.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class GoodsSearchBean {
    private List<GoodsSearchBean.GoodsSearchData> data;

    public List<GoodsSearchBean.GoodsSearchData> getData() {
        return data;
    }

    public static class GoodsSearchData {
        private String goods_name;
        private String goods_id;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
