/*
 * Models an order confirmation step: the cart lines being ordered, a price summary and the user's
 * usable coupons. Lines and coupons reuse GoodsBean from MallCartBean and CouponBean from
 * MallCouponBean. Only a coupon's select flag can be changed, so picking a coupon is done by
 * flipping that flag on list entries.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class OrderCart2Bean {
    private List<CartListBean> cartList;
    private CartPriceInfoBean cartPriceInfo;
    private List<CartCouponListBean> userCartCouponList;

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public CartPriceInfoBean getCartPriceInfo() {
        return cartPriceInfo;
    }

    public List<CartCouponListBean> getUserCartCouponList() {
        return userCartCouponList;
    }

    public static class CartCouponListBean {
        /**
         * select is the only mutable field; nothing here clears the other entries' flags, so
         * keeping at most one coupon selected is the caller's job.
         */
        private boolean select;
        private int id;
        private MallCouponBean.CouponBean coupon;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public MallCouponBean.CouponBean getCoupon() {
            return coupon;
        }
    }

    public static class CartListBean {
        private MallCartBean.GoodsBean goods;
        private String goods_name;
        /**
         * goods_num is a String here, unlike the int in MallCartBean, so counts from the two beans
         * can't be compared without parsing.
         */
        private String goods_num;
        private String goods_price;
        private String spec_key_name;

        public MallCartBean.GoodsBean getGoods() {
            return goods;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }
    }

    public static class CartPriceInfoBean {
        private int coupon_id;
        private String coupon_price;
        private String total_fee;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getTotal_fee() {
            return total_fee;
        }
    }
}
