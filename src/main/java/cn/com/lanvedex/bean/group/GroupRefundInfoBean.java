/*
 * Reads the answer whole, code and message included, rather than only its data. data lists the
 * codes that may be refunded, and reason gives plain strings.
 */
package cn.com.lanvedex.bean.group;

import java.util.List;

/**
 * The whole answer of home_group_apply_refund: the order's refundable codes and the reasons to
 * choose from.
 */
public class GroupRefundInfoBean {

    private int code;
    private String message;
    private List<DataBean> data;
    private List<String> reason;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<String> getReason() {
        return reason;
    }

    public static class DataBean {
        private String id;
        private String verification_code;
        private String amount;
        /**
         * is_select starts false unless the answer sets it. setIs_select lets a screen mark
         * several codes, since nothing here limits how many are selected.
         */
        private boolean is_select;

        public String getId() {
            return id;
        }

        public String getVerification_code() {
            return verification_code;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }
    }
}
