/*
 * Carries a bare int code and message text with no payload; both are read-only.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallResultBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
