/*
 * Models a store menu as classes that hold foods, where a food may carry specs and attributes. The
 * only behaviour sits in AttrsBean: chooseWitchOne is an index into label, setChooseWitchOne moves
 * that choice, and getChooseValue maps it back to the label text. A class's count and each food's
 * count are separate ints from the reply, and nothing here keeps them in step.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * A store's menu (STORE_HOME): goods classes, each with its foods; a food may carry specs (each
 * with its own price) and attributes (a label list of which one is chosen, first by default).
 */
public class MenuBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;
        private int count;
        private int storegc_type;
        private List<FoodsBean> foods;

        public int getId() { return id; }
        public String getName() { return name; }
        public int getCount() { return count; }
        public int getStoregc_type() { return storegc_type; }
        public List<FoodsBean> getFoods() { return foods; }

        public static class FoodsBean {
            private int goods_id;
            private String goods_name;
            /**
             * Prices are strings, with the promotion price beside the regular one; each SpecBean
             * carries its own pair of prices.
             */
            private String goods_price;
            private String goods_promotion_price;
            private String goods_image;
            private String goods_salenum;
            private String evaluation_good_star;
            private int count;
            /**
             * mininum and limitnum are int bounds from the reply that nothing here checks against
             * count; an omitted bound reads as 0.
             */
            private int mininum;
            private int limitnum;
            /**
             * These two stay strings, so an upper limit needs a parse before any comparison.
             */
            private String xianshi_discount;
            private String xianshigoods_upper_limit;
            /**
             * spec and attrs are null, not empty, when the reply leaves them out.
             */
            private List<SpecBean> spec;
            private List<AttrsBean> attrs;

            public int getGoods_id() { return goods_id; }
            public String getGoods_name() { return goods_name; }
            public String getGoods_price() { return goods_price; }
            public String getGoods_promotion_price() { return goods_promotion_price; }
            public String getGoods_image() { return goods_image; }
            public String getGoods_salenum() { return goods_salenum; }
            public String getEvaluation_good_star() { return evaluation_good_star; }
            public int getCount() { return count; }
            public int getMininum() { return mininum; }
            public int getLimitnum() { return limitnum; }
            public String getXianshi_discount() { return xianshi_discount; }
            public String getXianshigoods_upper_limit() { return xianshigoods_upper_limit; }
            public List<SpecBean> getSpec() { return spec; }
            public List<AttrsBean> getAttrs() { return attrs; }

            public static class SpecBean {
                private int id;
                private String name;
                private int goods_id;
                private String goods_price;
                private String goods_promotion_price;
                private boolean isspec;

                public int getId() { return id; }
                public String getName() { return name; }
                public int getGoods_id() { return goods_id; }
                public String getGoods_price() { return goods_price; }
                public String getGoods_promotion_price() { return goods_promotion_price; }
                public void setIsspec(boolean isspec) { this.isspec = isspec; }
            }

            public static class AttrsBean {
                private String name;
                private List<String> label;
                /**
                 * Index into label of the chosen entry; it starts at 0, the first label, until
                 * something sets it.
                 */
                private int chooseWitchOne;

                public String getName() { return name; }
                public List<String> getLabel() { return label; }
                public int getChooseWitchOne() { return chooseWitchOne; }
                /**
                 * There is no range check, so an index past the end of label is stored and only
                 * fails when getChooseValue reads it.
                 */
                public void setChooseWitchOne(int chooseWitchOne) { this.chooseWitchOne = chooseWitchOne; }
                /**
                 * For example, label [Hot, Cold] with chooseWitchOne 1 gives Cold. A null or empty
                 * label, or an out-of-range index, throws instead of returning a default.
                 */
                public String getChooseValue() { return label.get(chooseWitchOne); }
            }
        }
    }
}
