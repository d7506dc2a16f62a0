/*
 * Models a response carrying a status code, a message and a list of order records, where each
 * record is a flat set of text fields plus a small group of boolean flags. Data goes in only
 * through the setters and comes out only through the getters. No method validates, converts or
 * copies anything, so lists and nested objects are shared by reference between whoever sets them
 * and whoever reads them. No order of calls is required, and any field never set reads as null,
 * zero or false.
 */
package cn.com.lanvedex.module.errand.bean;

import java.util.List;

/**
 * Top-level wrapper: code and message describe the response as a whole, and data holds one
 * PtDataBean per entry.
 */
public class PtOrderListBean {

    /**
     * Primitive int, so an unset code reads as 0 rather than null, and callers cannot tell an
     * absent code from a real 0.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so an empty list and a missing list are different states
     * for readers.
     */
    private List<PtDataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's contents.
     */
    public List<PtDataBean> getData() {
        return data;
    }

    public void setData(List<PtDataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so an entry can be built on its own with new
     * PtOrderListBean.PtDataBean() without any outer wrapper instance.
     */
    public static class PtDataBean {

        /**
         * Every scalar field, the id, sequence number, time and state included, is kept as a
         * String; nothing here parses them, so numeric or date handling falls to the caller.
         */
        private String o2o_errand_order_id;
        private String o2o_errand_order_type;
        private String o2o_errand_order_sn;
        private String o2o_errand_order_add_time;
        /**
         * The state and its display text are stored independently; no code here keeps the two in
         * step, so setting one leaves the other unchanged.
         */
        private String o2o_errand_order_state;
        private String o2o_errand_order_pickup_address;
        private String o2o_errand_order_pickup_phone;
        private String o2o_errand_order_deliver_address;
        private String o2o_errand_order_deliver_phone;
        private String o2o_errand_order_detail;
        private String o2o_errand_order_state_text;
        /**
         * A list of strings rather than a single value, so a record can carry zero, one or several
         * entries; it is null until set.
         */
        private List<String> o2o_errand_order_goods_image;
        private String o2o_errand_order_pickup_name;
        private String o2o_errand_order_deliver_name;
        private String o2o_errand_order_store_name;
        /**
         * Held as a String, not a boolean, so any yes/no meaning depends on how the caller
         * compares the text.
         */
        private String is_assigned_store;
        /**
         * Null until setBtn_list is called, so readers of the flags must check it first.
         */
        private ptListBean btn_list;

        public String getO2o_errand_order_state() {
            return o2o_errand_order_state;
        }

        public void setO2o_errand_order_state(String o2o_errand_order_state) {
            this.o2o_errand_order_state = o2o_errand_order_state;
        }

        public String getIs_assigned_store() {
            return is_assigned_store;
        }

        public void setIs_assigned_store(String is_assigned_store) {
            this.is_assigned_store = is_assigned_store;
        }

        public String getO2o_errand_order_id() {
            return o2o_errand_order_id;
        }

        public void setO2o_errand_order_id(String o2o_errand_order_id) {
            this.o2o_errand_order_id = o2o_errand_order_id;
        }

        public String getO2o_errand_order_type() {
            return o2o_errand_order_type;
        }

        public void setO2o_errand_order_type(String o2o_errand_order_type) {
            this.o2o_errand_order_type = o2o_errand_order_type;
        }

        public String getO2o_errand_order_sn() {
            return o2o_errand_order_sn;
        }

        public void setO2o_errand_order_sn(String o2o_errand_order_sn) {
            this.o2o_errand_order_sn = o2o_errand_order_sn;
        }

        public String getO2o_errand_order_add_time() {
            return o2o_errand_order_add_time;
        }

        public void setO2o_errand_order_add_time(String o2o_errand_order_add_time) {
            this.o2o_errand_order_add_time = o2o_errand_order_add_time;
        }

        public String getO2o_errand_order_pickup_address() {
            return o2o_errand_order_pickup_address;
        }

        public void setO2o_errand_order_pickup_address(String o2o_errand_order_pickup_address) {
            this.o2o_errand_order_pickup_address = o2o_errand_order_pickup_address;
        }

        public String getO2o_errand_order_pickup_phone() {
            return o2o_errand_order_pickup_phone;
        }

        public void setO2o_errand_order_pickup_phone(String o2o_errand_order_pickup_phone) {
            this.o2o_errand_order_pickup_phone = o2o_errand_order_pickup_phone;
        }

        public String getO2o_errand_order_pickup_name() {
            return o2o_errand_order_pickup_name;
        }

        public void setO2o_errand_order_pickup_name(String o2o_errand_order_pickup_name) {
            this.o2o_errand_order_pickup_name = o2o_errand_order_pickup_name;
        }

        public String getO2o_errand_order_deliver_name() {
            return o2o_errand_order_deliver_name;
        }

        public void setO2o_errand_order_deliver_name(String o2o_errand_order_deliver_name) {
            this.o2o_errand_order_deliver_name = o2o_errand_order_deliver_name;
        }

        public String getO2o_errand_order_deliver_address() {
            return o2o_errand_order_deliver_address;
        }

        public void setO2o_errand_order_deliver_address(String o2o_errand_order_deliver_address) {
            this.o2o_errand_order_deliver_address = o2o_errand_order_deliver_address;
        }

        public String getO2o_errand_order_deliver_phone() {
            return o2o_errand_order_deliver_phone;
        }

        public void setO2o_errand_order_deliver_phone(String o2o_errand_order_deliver_phone) {
            this.o2o_errand_order_deliver_phone = o2o_errand_order_deliver_phone;
        }

        public String getO2o_errand_order_detail() {
            return o2o_errand_order_detail;
        }

        public void setO2o_errand_order_detail(String o2o_errand_order_detail) {
            this.o2o_errand_order_detail = o2o_errand_order_detail;
        }

        public String getO2o_errand_order_state_text() {
            return o2o_errand_order_state_text;
        }

        public void setO2o_errand_order_state_text(String o2o_errand_order_state_text) {
            this.o2o_errand_order_state_text = o2o_errand_order_state_text;
        }

        public String getO2o_errand_order_store_name() {
            return o2o_errand_order_store_name;
        }

        public void setO2o_errand_order_store_name(String o2o_errand_order_store_name) {
            this.o2o_errand_order_store_name = o2o_errand_order_store_name;
        }

        public List<String> getO2o_errand_order_goods_image() {
            return o2o_errand_order_goods_image;
        }

        public void setO2o_errand_order_goods_image(List<String> o2o_errand_order_goods_image) {
            this.o2o_errand_order_goods_image = o2o_errand_order_goods_image;
        }

        /**
         * Returns the same ptListBean instance that was set, so changing its flags through this
         * result affects the record.
         */
        public ptListBean getBtn_list() {
            return btn_list;
        }

        public void setBtn_list(ptListBean btn_list) {
            this.btn_list = btn_list;
        }

        /**
         * Unlike PtDataBean, this inner class is not static: each instance needs an enclosing
         * PtDataBean, is created as record.new ptListBean(), and keeps a hidden reference to that
         * record.
         */
        public class ptListBean {
            /**
             * All four flags are primitives and read as false until set, so an unset flag and an
             * explicit false look the same.
             */
            private boolean if_cancel;
            private boolean if_receive;
            private boolean if_pay;
            private boolean if_evaluate;

            public boolean isIf_cancel() {
                return if_cancel;
            }

            public void setIf_cancel(boolean if_cancel) {
                this.if_cancel = if_cancel;
            }

            public boolean isIf_receive() {
                return if_receive;
            }

            public void setIf_receive(boolean if_receive) {
                this.if_receive = if_receive;
            }

            public boolean isIf_pay() {
                return if_pay;
            }

            public void setIf_pay(boolean if_pay) {
                this.if_pay = if_pay;
            }

            public boolean isIf_evaluate() {
                return if_evaluate;
            }

            public void setIf_evaluate(boolean if_evaluate) {
                this.if_evaluate = if_evaluate;
            }
        }
    }
}
