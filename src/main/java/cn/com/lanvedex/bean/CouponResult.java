/*
 * Holds a list of coupon records as a Result subclass. Both the outer class and DataEntity
 * implement Serializable, so a CouponResult with its list can go through Java serialization. Every
 * coupon field except state is a String, including counts, amounts and dates, so callers parse
 * them before comparing or doing arithmetic. No value is checked or derived here.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

public class CouponResult extends Result implements Serializable {

    /**
     * java.util.List is not itself declared Serializable, so whether a CouponResult serializes
     * depends on the concrete list passed to setData being serializable at runtime.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Implements Serializable so list entries are written along with the outer result. It declares
     * no serialVersionUID, so the runtime computes one from the class shape. Adding or removing a
     * field therefore changes that id, and forms written before the change can no longer be read
     * back.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String coupon_type;
        private String title;
        private String imgurl;
        private String use_amount;
        private String user_limits;
        private String discount;
        private String reduction_amount;
        /**
         * total_count, limit_count and receive_count are text, so comparing them as strings puts
         * "10" before "9". Convert them to numbers before ordering or subtracting, for example
         * receive_count against total_count.
         */
        private String total_count;
        private String limit_count;
        private String receive_count;
        /**
         * startdate and enddate are plain strings with no format enforced. String comparison only
         * orders them correctly when both use the same zero-padded layout.
         */
        private String startdate;
        private String enddate;
        private String info;
        private String use_limits;
        private String create_time;
        private String update_time;
        private String enable;
        /**
         * The only numeric coupon field. It reads 0 until setState is called, which looks the same
         * as a state explicitly set to 0.
         */
        private int state;

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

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
