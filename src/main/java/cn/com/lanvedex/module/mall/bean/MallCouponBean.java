/*
 * Pairs a coupon's details with an int status. CouponBean carries the amount, name, expiry text,
 * condition and rule as Strings and use_type as an int, and OrderCart2Bean reuses the same
 * CouponBean type for its coupon list.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallCouponBean {
    private CouponBean coupon;
    private int status;

    public CouponBean getCoupon() {
        return coupon;
    }

    public int getStatus() {
        return status;
    }

    public static class CouponBean {
        /**
         * money stays a String, so any sum or comparison across coupons needs parsing first.
         */
        private String money;
        private String name;
        private String use_end_time_text;
        private String condition;
        private int use_type;
        private String rule;

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getUse_end_time_text() {
            return use_end_time_text;
        }

        public String getCondition() {
            return condition;
        }

        public int getUse_type() {
            return use_type;
        }

        public String getRule() {
            return rule;
        }
    }
}
