/*
 * Pairs a ticket type id with a count in a serializable bean.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

public class TicketPayNumBean implements Serializable {

    private String ticket_type_id;
    private int count;

    @Override
    public String toString() {
        return "TicketPayNumBean{" +
                "ticket_type_id='" + ticket_type_id + '\'' +
                ", num='" + count + '\'' +
                '}';
    }

    public String getTicket_type_id() {
        return ticket_type_id;
    }

    public void setTicket_type_id(String ticket_type_id) {
        this.ticket_type_id = ticket_type_id;
    }

    /**
     * The accessors expose the count field under the name num, and toString labels it num and
     * quotes the int, for example num='3'.
     */
    public int getNum() {
        return count;
    }

    public void setNum(int num) {
        this.count = num;
    }
}
