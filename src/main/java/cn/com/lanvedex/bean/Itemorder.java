/*
 * Holds one voucher item whose eleven public fields are set by a single constructor that takes
 * them in declaration order.
 */
package cn.com.lanvedex.bean;

public class Itemorder{
    public int code;
    public int voucher_id;
    public String voucher_title;
    public String voucher_startdate;
    public String voucher_enddate;
    /**
     * voucher_price is an int, so it holds whole units only.
     */
    public int voucher_price;
    public String voucher_limit;
    public int voucher_store_id;
    public String share_text;
    public String text;
    /**
     * Public and not final, so any code holding an Itemorder can change this after construction.
     */
    public boolean isboolean;

    /**
     * Arguments must follow the parameter order exactly. Neighbours share types, such as the two
     * date strings, so swapping them still compiles but stores each in the other's field.
     */
    public Itemorder(int code, int voucher_id, String voucher_title, String voucher_startdate, String voucher_enddate, int voucher_price, String voucher_limit, int voucher_store_id, String share_text, String text,boolean isboolean) {
        this.code = code;
        this.voucher_id = voucher_id;
        this.voucher_title = voucher_title;
        this.voucher_startdate = voucher_startdate;
        this.voucher_enddate = voucher_enddate;
        this.voucher_price = voucher_price;
        this.voucher_limit = voucher_limit;
        this.voucher_store_id = voucher_store_id;
        this.share_text = share_text;
        this.text = text;
        this.isboolean=isboolean;
    }
}
