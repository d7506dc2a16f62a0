/*
 * A general answer for calls that return strings; data keeps the order the answer gives, for
 * example slots in time order.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.util.List;
/**
 * Answer whose data is a list of strings (pickup time slots, uploaded image urls).
 */
public class ResponseListBean {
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
