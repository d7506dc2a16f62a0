/*
 * Holds the answer as the inherited Result part plus a list of DataBean rows, each of which may
 * point at an OrderinfoBean. There are no setters, so callers can only read the values, and every
 * value is null until something fills it.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** One month of balance movements (SrvUrl.subsidiary): type 1 spent, 2 refund, 3 top-up, 4 rebate. */
public class SubSidiarybean extends Result {
    /**
     * Null, not empty, until filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String amount;
        private String create_time;
        private String order_name;
        /**
         * May be null, so check it before reaching order_code through it.
         */
        private OrderinfoBean orderinfo;

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_name() {
            return order_name;
        }

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }
    }

    public static class OrderinfoBean {
        private String order_code;

        public String getOrder_code() {
            return order_code;
        }
    }
}
