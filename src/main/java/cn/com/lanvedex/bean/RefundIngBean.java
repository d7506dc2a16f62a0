/*
 * A plain mutable holder for one refund request, with a getter and setter for each field; it
 * stands alone rather than extending Result.
 */
package cn.com.lanvedex.bean;

/** Data of NEW_REFUND_ORDER_DETAIL: one refund request and its progress. */
public class RefundIngBean {
    private String id;
    private String order_name;
    private String order_code;
    private String reason;
    /**
     * Both amounts are kept as text, so convert them before comparing the refund with the order
     * total.
     */
    private String total_fee;
    private String refund_amount;
    /**
     * An int, so it reads 0 both when unset and when the value really is zero.
     */
    private int count;
    /**
     * Progress is a bare int; the code that reads it decides what each value means.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
