/*
 * Models a response whose data part holds a price, a remark and a list of reason entries, each
 * pairing a text value with a boolean. Values pass through setters and getters only; the list is
 * stored and returned by reference, and nothing here computes or checks the price.
 */
package cn.com.lanvedex.module.errand.bean;

import java.util.List;

public class RefundOrderBean {

    private int code;
    private String message;
    private RefundDataBean data;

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

    public RefundDataBean getData() {
        return data;
    }

    public void setData(RefundDataBean data) {
        this.data = data;
    }

    public static class RefundDataBean {

        /**
         * The price is a String, so any arithmetic or formatting needs the caller to parse it
         * first.
         */
        private String refund_price;
        private String remark;
        private List<RefundListBean> refund_reason;

        public String getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(String refund_price) {
            this.refund_price = refund_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<RefundListBean> getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(List<RefundListBean> refund_reason) {
            this.refund_reason = refund_reason;
        }

        public static class RefundListBean {

            private String con;

            /**
             * The field is named isCheck but the accessors are isCheck and setCheck, so under
             * JavaBeans naming the property is called check; the flag reads false until set.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            private boolean isCheck;

            public String getCon() {
                return con;
            }

            public void setCon(String con) {
                this.con = con;
            }
        }
    }
}
