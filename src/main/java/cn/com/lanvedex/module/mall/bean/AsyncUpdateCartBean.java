/*
 * Holds the status code and a result with the cart lines and the price summary. Each line keeps
 * its goods object along with its own count, name, price, spec text and selection flag.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class AsyncUpdateCartBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private CartPriceInfoBean cart_price_info;
        private List<CartListBean> cart_list;

        public CartPriceInfoBean getCart_price_info() {
            return cart_price_info;
        }

        public List<CartListBean> getCart_list() {
            return cart_list;
        }

        public static class CartListBean {
            /**
             * Reuses the goods type nested in MallCartBean, so changes to that type also change
             * what this answer can hold.
             */
            private MallCartBean.GoodsBean goods;
            private String goods_num;
            private String goods_name;
            private String goods_price;
            private String spec_key_name;
            /**
             * An int flag, not a boolean.
             */
            private int selected;

            public MallCartBean.GoodsBean getGoods() {
                return goods;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public int getSelected() {
                return selected;
            }
        }

        public static class CartPriceInfoBean {
            /**
             * The total is text as received and is not added up from the lines here.
             */
            private String total_fee;

            public String getTotal_fee() {
                return total_fee;
            }
        }
    }
}
