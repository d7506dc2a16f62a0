/*
 * Holds the status code, the message and the saved address. The address carries the address_id set
 * on saving, unlike one still being edited.
 */
package cn.com.lanvedex.module.errand.bean.home;

/**
 * Answer of saving an errand address; address_info is the address as stored.
 */
public class AddAddressBaseBean {
    private int code;
    private String message;
    private RunAddressBean address_info;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public RunAddressBean getAddress_info() {
        return address_info;
    }
}
