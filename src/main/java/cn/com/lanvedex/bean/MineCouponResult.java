/*
 * Wraps a list of coupon records, each tying a coupon_id to a user_id and carrying its own
 * coupon_code, state and timestamps. The full coupon definition is nested in each record as a
 * CouponEntity. Amounts, counts, discounts and dates are all Strings, so no arithmetic or date
 * handling happens in these classes. order_id is typed Object, so its runtime type is not fixed
 * here.
 */
package cn.com.lanvedex.bean;

import java.util.List;

public class MineCouponResult extends Result {

    /**
     * Null until setData is called, and an empty list is possible. The setter stores the given
     * list reference as it is, so later changes to that list show through getData.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        /**
         * coupon_id and the nested coupon's id are separate fields, and nothing here keeps them in
         * step.
         */
        private String coupon_id;
        private String user_id;
        private String coupon_code;
        /**
         * state is a raw string; no set of allowed values is defined or checked here.
         */
        private String state;
        private String create_time;
        private String update_time;
        /**
         * Typed Object rather than String, so the stored value may be of any type or null. Callers
         * must check the runtime type before casting.
         */
        private Object order_id;

        /**
         * Null until setCoupon is called, so a chain such as getCoupon().getTitle() needs a null
         * check first.
         */
        private CouponEntity coupon;

        public void setId(String id) {
            this.id = id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setOrder_id(Object order_id) {
            this.order_id = order_id;
        }

        public void setCoupon(CouponEntity coupon) {
            this.coupon = coupon;
        }

        public String getId() {
            return id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public String getState() {
            return state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Object getOrder_id() {
            return order_id;
        }

        public CouponEntity getCoupon() {
            return coupon;
        }

        /**
         * Every field here is a String, even numeric-looking ones such as use_amount, discount,
         * total_count, limit_count and receive_count. Comparing them needs parsing first, because
         * as text "10" sorts before "9", so receive_count "10" against total_count "9" would look
         * smaller.
         */
        public static class CouponEntity {
            private String id;
            private String coupon_type;
            private String title;
            private String imgurl;
            private String use_amount;
            /**
             * user_limits and use_limits are distinct fields whose getters differ by one letter,
             * so take care to read the intended one.
             */
            private String user_limits;
            /**
             * discount and reduction_amount are both kept; nothing here decides which one applies
             * for a given coupon_type.
             */
            private String discount;
            private String reduction_amount;
            private String total_count;
            private String limit_count;
            private String receive_count;
            /**
             * startdate and enddate are unparsed strings with no ordering check between them.
             */
            private String startdate;
            private String enddate;
            private String info;
            private String use_limits;
            private String create_time;
            private String update_time;

            public void setId(String id) {
                this.id = id;
            }

            public void setCoupon_type(String coupon_type) {
                this.coupon_type = coupon_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setUse_amount(String use_amount) {
                this.use_amount = use_amount;
            }

            public void setUser_limits(String user_limits) {
                this.user_limits = user_limits;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setReduction_amount(String reduction_amount) {
                this.reduction_amount = reduction_amount;
            }

            public void setTotal_count(String total_count) {
                this.total_count = total_count;
            }

            public void setLimit_count(String limit_count) {
                this.limit_count = limit_count;
            }

            public void setReceive_count(String receive_count) {
                this.receive_count = receive_count;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setUse_limits(String use_limits) {
                this.use_limits = use_limits;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getId() {
                return id;
            }

            public String getCoupon_type() {
                return coupon_type;
            }

            public String getTitle() {
                return title;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getUse_amount() {
                return use_amount;
            }

            public String getUser_limits() {
                return user_limits;
            }

            public String getDiscount() {
                return discount;
            }

            public String getReduction_amount() {
                return reduction_amount;
            }

            public String getTotal_count() {
                return total_count;
            }

            public String getLimit_count() {
                return limit_count;
            }

            public String getReceive_count() {
                return receive_count;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getInfo() {
                return info;
            }

            public String getUse_limits() {
                return use_limits;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
