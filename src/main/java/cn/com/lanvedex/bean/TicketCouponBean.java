/*
 * Describes a held coupon: the outer object keeps its own id and usage state and points at a
 * CouponBean that holds the coupon's terms. Both levels are Serializable with plain getters and
 * setters, so a coupon can be passed on whole and changed in place by callers.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** One coupon the user holds (ORDER_MYCOUPON, COUPON_LIST); state 0 unused, 1 used, 2 expired. */
public class TicketCouponBean implements Serializable {
    private String id;
    /**
     * An int, so it reads 0 when never set, the same as the code for unused; a missing value
     * cannot be told apart from an unused coupon.
     */
    private int state;
    /**
     * Null until set, so read its terms only after a null check.
     */
    private CouponBean coupon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public static class CouponBean implements Serializable {
        private String id;
        private String title;
        /**
         * An int that reads 0 when never set. use_amount, reduction_amount and discount are all
         * Strings, so they must be parsed before any sum.
         */
        private int coupon_type;
        private String use_amount;
        private String reduction_amount;
        private String discount;
        /**
         * startdate and enddate are longs that read 0 when never set; compare them with a clock
         * value only in the same unit.
         */
        private long startdate;
        private long enddate;
        private String rule;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getUse_amount() {
            return use_amount;
        }

        public void setUse_amount(String use_amount) {
            this.use_amount = use_amount;
        }

        public String getReduction_amount() {
            return reduction_amount;
        }

        public void setReduction_amount(String reduction_amount) {
            this.reduction_amount = reduction_amount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public long getStartdate() {
            return startdate;
        }

        public void setStartdate(long startdate) {
            this.startdate = startdate;
        }

        public long getEnddate() {
            return enddate;
        }

        public void setEnddate(long enddate) {
            this.enddate = enddate;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }
}
