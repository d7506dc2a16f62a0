/*
 * Holds a response code and message, a list of top-level VoucherBean rows, and a count object with
 * three tallies.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * The user's vouchers (VOUCHER_LIST, HIS_VOUCHER_LIST) with counts per kind.
 */
public class VoucherBaseBean {
    private int code;
    private String message;
    private CountBean count;
    private List<VoucherBean> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public CountBean getCount() { return count; }
    public List<VoucherBean> getData() { return data; }

    public static class CountBean {
        /**
         * Three independent ints; nothing here checks that all equals take_out plus in_store.
         */
        private int all;
        private int take_out;
        private int in_store;

        public int getAll() { return all; }
        public int getTake_out() { return take_out; }
        public int getIn_store() { return in_store; }
    }
}
