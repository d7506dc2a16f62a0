/*
 * Read-only set of five strings naming an order and its payment; there are no setters, so the
 * fields stay null unless set by reflection.
 */
package cn.com.lanvedex.bean;

/** What a payment page (hotel, scenic, distribution) hands to the app to pay: the order and how to pay it ("alipay" or "wx"). */
public class PayWebResult {
    private String order_id;
    private String order_code;
    private String goods_name;
    /**
     * pay_type is text; compare it with "wx".equals(pay_type) so a missing value gives false
     * instead of throwing.
     */
    private String pay_type;
    /**
     * money is a string amount, to be parsed before any arithmetic.
     */
    private String money;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getMoney() {
        return money;
    }
}
