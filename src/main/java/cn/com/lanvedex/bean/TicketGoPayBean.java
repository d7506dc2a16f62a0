/*
 * A plain holder for the save answer: an int code, a message, and data as a String, each with a
 * getter and a setter that only assigns; code reads 0 and the others read null until set.
 */
package cn.com.lanvedex.bean;

/** Answer of TICKET_ORDER_SAVE: data is the id of the saved order. */
public class TicketGoPayBean {
    private int code;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
