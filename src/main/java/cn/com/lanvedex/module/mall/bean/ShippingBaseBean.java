/*
 * Pairs an int status with a list of ShippingBean entries, both read-only here.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class ShippingBaseBean {
    private int status;
    private List<ShippingBean> data;

    public int getStatus() {
        return status;
    }

    public List<ShippingBean> getData() {
        return data;
    }
}
