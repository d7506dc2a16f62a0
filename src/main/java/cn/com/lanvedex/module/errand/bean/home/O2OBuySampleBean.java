/*
 * Holds the status code, the message and the sample texts as plain strings, with no wrapper per
 * item.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.util.List;
/**
 * Answer of the sample texts for what to buy.
 */
public class O2OBuySampleBean {
    private int code;
    private String message;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
