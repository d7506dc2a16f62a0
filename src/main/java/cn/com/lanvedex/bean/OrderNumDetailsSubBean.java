/*
 * Mutable, Serializable ticket line whose price and amount stay strings while count and state are
 * ints.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** One ticket line of an order: ticket name, unit price, count, line amount and its state. */
public class OrderNumDetailsSubBean implements Serializable {
    private String ticketname;
    private String price;
    private int count;
    /**
     * amount is stored as given, not computed from price and count; for example, setting count 2
     * with price "30" leaves amount as it was, not "60".
     */
    private String amount;
    /**
     * state is an int code; a missing value reads as 0.
     */
    private int state;

    public String getTicketname() {
        return ticketname;
    }

    public void setTicketname(String ticketname) {
        this.ticketname = ticketname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
