/*
 * Mutable refund data: a total count and fee, a reminder text, the refundable lines as
 * RefundItemBean and the reasons as plain strings.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Data of NEW_VERSION_REFUND_ORDER: the refundable tickets of an order, the reasons to choose from and a reminder. */
public class OrderRefundDetailsBean {
    /**
     * sumcount and total_fee are stored as given and are not derived from orderdetail, so each
     * setter changes only its own field.
     */
    private int sumcount;
    private String total_fee;
    private String remind;
    private List<RefundItemBean> orderdetail;
    private List<String> refund_reason;

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public List<RefundItemBean> getOrderdetail() {
        return orderdetail;
    }

    /**
     * Assigns the given list itself, so the caller and this bean share it.
     */
    public void setOrderdetail(List<RefundItemBean> orderdetail) {
        this.orderdetail = orderdetail;
    }

    public List<String> getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(List<String> refund_reason) {
        this.refund_reason = refund_reason;
    }
}
