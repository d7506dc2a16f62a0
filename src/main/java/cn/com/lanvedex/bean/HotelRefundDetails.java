/*
 * Describes one refund by order name and code, refunded and total amounts, reason and a numeric
 * state, all read-only.
 */
package cn.com.lanvedex.bean;

/** The refund of a hotel order (home_hotel_refund_order_detail); state 0 pending, 1 done, 2 refused. */
public class HotelRefundDetails {
    private String order_name;
    private String order_code;
    /**
     * Both amounts stay strings, so comparing or adding them needs parsing first.
     */
    private String refund_amount;
    private String all_amount;
    private String reason;
    /**
     * A missing state reads as 0, the same value the class comment gives for pending.
     */
    private int state;

    public String getOrder_name() {
        return order_name;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public String getAll_amount() {
        return all_amount;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }
}
