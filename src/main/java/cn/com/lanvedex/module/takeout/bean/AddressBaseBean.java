/*
 * Wraps a reply code and message around the address rows; data is null, not an empty list, when
 * the reply omits it.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * The delivery address list (ADDRESS_LIST).
 */
public class AddressBaseBean {
    private int code;
    private String message;
    private List<AddressBean> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<AddressBean> getData() { return data; }
}
