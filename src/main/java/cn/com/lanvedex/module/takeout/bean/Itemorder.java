/*
 * Holds one voucher entry as public fields filled from the constructor, with dates, price and
 * limit kept as Strings exactly as passed in.
 */
package cn.com.lanvedex.module.takeout.bean;

public class Itemorder {
    public int code;//绿色 未使用 1 灰色 已使用2 粉色失效 3
    public int voucher_id;
    public String voucher_title;
    public String voucher_startdate;
    public String voucher_enddate;
    public String voucher_price;
    public String voucher_limit;
    public int voucher_store_id;
    public String share_text;
    public String text;
    public boolean isboolean;
    /**
     * The last argument, is, lands in isboolean; the others go to the field of the same name, and
     * code is stored without checking that it is one of the three values noted on its field.
     */
    public Itemorder(int code, int voucher_id, String voucher_title, String voucher_startdate, String voucher_enddate, String voucher_price, String voucher_limit, int voucher_store_id, String share_text, String text, boolean is) {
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
        isboolean=is;
    }
}
