/*
 * Holds the status code, the message and the fee quote in data, which may be null when no quote is
 * returned.
 */
package cn.com.lanvedex.module.errand.bean.home;

/**
 * Answer of the fee quote of an errand order.
 */
public class CalculateOrderBaseBean {
    private int code;
    private String message;
    private CalculateOrderBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CalculateOrderBean getData() {
        return data;
    }
}
