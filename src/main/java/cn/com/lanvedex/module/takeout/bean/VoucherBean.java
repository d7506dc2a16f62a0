/*
 * Holds one voucher's id, title, validity dates, price, use limit, store id, name and logo, and
 * two text fields; VoucherBaseBean lists these rows.
 */
package cn.com.lanvedex.module.takeout.bean;

/**
 * A store voucher (red packet) of the user, or one offered for an order.
 */
public class VoucherBean {
    private int voucher_id;
    private String voucher_title;
    /**
     * The dates are strings, so ordering them or checking expiry means parsing them first.
     */
    private String voucher_startdate;
    private String voucher_enddate;
    /**
     * Price and limit are strings too; comparing a limit against an order total needs both parsed
     * to numbers.
     */
    private String voucher_price;
    private String voucher_limit;
    private int voucher_store_id;
    private String store_name;
    private String store_logo;
    private String share_text;
    private String text;

    public int getVoucher_id() { return voucher_id; }
    public String getVoucher_title() { return voucher_title; }
    public String getVoucher_startdate() { return voucher_startdate; }
    public String getVoucher_enddate() { return voucher_enddate; }
    public String getVoucher_price() { return voucher_price; }
    public String getVoucher_limit() { return voucher_limit; }
    public int getVoucher_store_id() { return voucher_store_id; }
    public String getStore_name() { return store_name; }
    public String getStore_logo() { return store_logo; }
    public String getShare_text() { return share_text; }
    public String getText() { return text; }
}
