/*
 * Holds one refund line of a ticket name, count, two prices, an amount and a state; it can be
 * serialized because every field is a String or int.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

public class OrderRefundDetailSubBean implements Serializable{
    private String ticketname;
    private int count;
    /**
     * Prices and amount are text, and no method here derives amount from count and price; with
     * count 2 and price "15.00", any total of 30 is computed by the caller after parsing.
     */
    private String fx_price;
    private String price;
    private String amount;
    private int state;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFx_price() {
        return fx_price;
    }

    public void setFx_price(String fx_price) {
        this.fx_price = fx_price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTicketname() {
        return ticketname;
    }

    public void setTicketname(String ticketname) {
        this.ticketname = ticketname;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
