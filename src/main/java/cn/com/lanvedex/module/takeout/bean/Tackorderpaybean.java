/*
 * Holds the order a payment is made for: its id and serial numbers, the amount, the store name and
 * the auto-cancel time.
 */
package cn.com.lanvedex.module.takeout.bean;

/**
 * An order to pay (ORDER_PAY).
 */
public class Tackorderpaybean {
    private int order_id;
    private String order_sn;
    private String pay_sn;
    private String order_amount;
    private String store_name;
    /**
     * A long, unlike the other fields; when absent it reads as 0.
     */
    private long order_auto_cancel_time;

    public int getOrder_id() { return order_id; }
    public String getOrder_sn() { return order_sn; }
    public String getPay_sn() { return pay_sn; }
    public String getOrder_amount() { return order_amount; }
    public String getStore_name() { return store_name; }
    public long getOrder_auto_cancel_time() { return order_auto_cancel_time; }
}
