/*
 * Extends Result with the user's coupons. Each DataEntity gives the entry's id, its use state and
 * a CouponEntity with title, type, discount, reduction, spending threshold, allowed uses and end
 * time, all as strings, so any arithmetic needs parsing first.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The user's coupons (coupon/myCoupon), each with its coupon's terms.
 */
public class MyCouponResult extends Result {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        /** "0" not used yet. */
        private String state;
        /**
         * Null when an entry carries no coupon block.
         */
        private CouponEntity coupon;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public CouponEntity getCoupon() {
            return coupon;
        }
    }

    public static class CouponEntity {
        private String title;
        /** "1" money off from use_amount on, "0" a discount rate. */
        private String coupon_type;
        /**
         * Read together with coupon_type: discount applies when the type is "0", and
         * reduction_amount with use_amount when it is "1". For example, type "1", use_amount "100"
         * and reduction_amount "20" give 20 off once spending reaches 100.
         */
        private String discount;
        private String reduction_amount;
        private String use_amount;
        /** Comma-separated uses; "3" is car hailing. */
        private String use_limits;
        /** Seconds since the epoch. */
        private String enddate;

        public String getTitle() {
            return title;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getDiscount() {
            return discount;
        }

        public String getReduction_amount() {
            return reduction_amount;
        }

        public String getUse_amount() {
            return use_amount;
        }

        public String getUse_limits() {
            return use_limits;
        }

        /**
         * The value is in seconds, so multiply it by 1000 before passing it to java.util.Date,
         * whose constructor takes milliseconds.
         */
        public String getEnddate() {
            return enddate;
        }
    }
}
