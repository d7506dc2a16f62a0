/*
 * Holds one ticket's id, type name, paid amount and refund amount as text, plus a selection flag.
 */
package cn.com.lanvedex.bean;

/** One refundable ticket of an order; is_select is the user's choice on the refund screen. */
public class RefundItemBean {
    private String id;
    private String ticket_type_name;
    /**
     * Both amounts stay strings, so totals over the selected items need parsing first.
     */
    private String amount;
    private String refund_amount;
    /**
     * Starts false, so a new item stays unselected until setIs_select(true) is called.
     */
    private boolean is_select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicket_type_name() {
        return ticket_type_name;
    }

    public void setTicket_type_name(String ticket_type_name) {
        this.ticket_type_name = ticket_type_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public boolean getIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
