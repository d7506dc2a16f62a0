/*
 * A general answer for any call that returns one value; a number such as an order id stays text
 * and must be parsed by the caller.
 */
package cn.com.lanvedex.module.errand.bean.home;

/**
 * Answer whose data is a single value (order id, minimum weight, insurance fee) read as text.
 */
public class ResponseBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
