/*
 * Pairs an int code and message with a ResultBean of shipping price, order amount and coupon
 * price, all Strings; getResult returns null if result was never filled, so check code and result
 * before reading amounts.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class OrderCart31Bean {
    private int code;
    private ResultBean result;
    private String msg;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private String shipping_price;
        private String order_amount;
        private String coupon_price;

        public String getShipping_price() {
            return shipping_price;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getCoupon_price() {
            return coupon_price;
        }
    }
}
