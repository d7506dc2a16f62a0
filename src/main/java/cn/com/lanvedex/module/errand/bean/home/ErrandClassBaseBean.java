/*
 * Holds the status code, the message and a list of errand classes, in the order the answer gives
 * them.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.util.List;
/**
 * Answer of the errand class list.
 */
public class ErrandClassBaseBean {
    private int code;
    private String message;
    private List<ErrandClassBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ErrandClassBean> getData() {
        return data;
    }
}
