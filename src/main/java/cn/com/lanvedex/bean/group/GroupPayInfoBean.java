/*
 * Carries what the pay step needs as text plus one long. order_auto_cancel_time reads 0 when
 * absent; as seconds, 900 is 15 minutes.
 */
package cn.com.lanvedex.bean.group;

/**
 * What the pay screen shows of an unpaid group order (home_pay_info); the auto-cancel time is in
 * seconds.
 */
public class GroupPayInfoBean {

    private String pay_sn;
    private String goods_name;
    private String order_amount;
    private long order_auto_cancel_time;

    public String getPay_sn() {
        return pay_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public long getOrder_auto_cancel_time() {
        return order_auto_cancel_time;
    }
}
