/*
 * Holds the status code, the message and the saved addresses; each one is a RunAddressBean with
 * its own address_id.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.util.List;
/**
 * Answer of the user's errand address list.
 */
public class RunAddressBaseBean {
    private int code;
    private String message;
    private List<RunAddressBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RunAddressBean> getData() {
        return data;
    }
}
