/*
 * Holds the status code, the goods detail in data and an on-sale flag. The flag sits at the top
 * level, not inside data, so it can be read even when data is null. The detail carries images,
 * spec groups, a price for each spec combination, after-sale notes and several int flags.
 * select_id in SpecBean is the only value with a setter, so the chosen option of each spec group
 * is the one part that changes after reading.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class GoodDetailBean {
    private int code;
    /**
     * The nested type is named in full though it is declared in this class; the plain name would
     * mean the same.
     */
    private GoodDetailBean.GoodDetailChildBean data;
    private int is_on_sale;

    public int getCode() {
        return code;
    }

    public GoodDetailBean.GoodDetailChildBean getData() {
        return data;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    /**
     * Prices and stock are text here, but store_count in SpecGoodsPrice is an int, so the two
     * stock values are read differently.
     */
    public static class GoodDetailChildBean {
        private String goods_name;
        /**
         * The int fields is_coupon, is_free_shipping, is_noreason_refund, is_certified and collect
         * are numeric flags, not booleans.
         */
        private int is_coupon;
        /**
         * goods_img holds the image list and original_img a single image; both are kept.
         */
        private List<GoodsImgBean> goods_img;
        private String original_img;
        /**
         * spec lists the option groups shown to the user, and spec_goods_price lists the entries
         * for each combination, each with its key and key_name.
         */
        private List<SpecBean> spec;
        private List<SpecGoodsPrice> spec_goods_price;
        private List<AfterSalesBean> after_sales;
        private String goods_content;
        private String shop_price;
        private String store_count;
        private String market_price;
        private int is_free_shipping;
        private String sales_sum;
        private int is_noreason_refund;
        private int is_certified;
        private int collect;

        public String getGoods_name() {
            return goods_name;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public List<GoodsImgBean> getGoods_img() {
            return goods_img;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public List<SpecGoodsPrice> getSpec_goods_price() {
            return spec_goods_price;
        }

        public List<AfterSalesBean> getAfter_sales() {
            return after_sales;
        }

        public String getGoods_content() {
            return goods_content;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getMarket_price() {
            return market_price;
        }

        public int getIs_free_shipping() {
            return is_free_shipping;
        }

        public String getSales_sum() {
            return sales_sum;
        }

        public int getIs_noreason_refund() {
            return is_noreason_refund;
        }

        public int getIs_certified() {
            return is_certified;
        }

        public int getCollect() {
            return collect;
        }

        public static class AfterSalesBean {
            private String title;
            private String desc;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }
        }

        public static class GoodsImgBean {
            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }

        public static class SpecBean {
            private String name;
            private List<SpecItemBean> spec_item;
            /**
             * An int like the SpecItemBean ids, and settable, so a chosen item can be stored on
             * its group; it starts at 0 until set.
             */
            private int select_id;

            public String getName() {
                return name;
            }

            public List<SpecItemBean> getSpec_item() {
                return spec_item;
            }

            public int getSelect_id() {
                return select_id;
            }

            public void setSelect_id(int select_id) {
                this.select_id = select_id;
            }

            public static class SpecItemBean {
                private int id;
                private String item;

                public int getId() {
                    return id;
                }

                public String getItem() {
                    return item;
                }
            }
        }

        /**
         * One entry per spec combination, with a price as text, stock and item_id as ints, and an
         * optional image.
         */
        public static class SpecGoodsPrice {
            private String key_name;
            private String price;
            private int store_count;
            private String spec_img;
            private int item_id;
            private String key;

            public String getKey_name() {
                return key_name;
            }

            public String getPrice() {
                return price;
            }

            public int getStore_count() {
                return store_count;
            }

            public String getSpec_img() {
                return spec_img;
            }

            public int getItem_id() {
                return item_id;
            }

            public String getKey() {
                return key;
            }
        }
    }
}
