/*
 * Holds a reply's int code, message and a data payload typed as Object, so callers must cast or
 * convert data themselves before use.
 */
package cn.com.lanvedex.module.mall.utils;

import java.util.List;

public class ResultMallBaseBean {
    private Object data;
    private int code;
    private String msg;

    public Object getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
