/*
 * Holds an order amount as a String and auto_cancel_time as a long; both are read-only.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class OrderCart4Bean {
    private long auto_cancel_time;
    private String order_amount;

    public long getAuto_cancel_time() {
        return auto_cancel_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }
}
