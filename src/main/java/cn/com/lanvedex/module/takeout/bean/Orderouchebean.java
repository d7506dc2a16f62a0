/*
 * Splits vouchers into usable and unusable lists; either list is null if the reply omits it, so
 * check before iterating.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * Vouchers an order can and cannot use (ORDER_VOUCHER_LIST).
 */
public class Orderouchebean {
    private int code;
    private String message;
    private List<VoucherBean> usable_voucher_list;
    private List<VoucherBean> unusable_voucher_list;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<VoucherBean> getUsable_voucher_list() { return usable_voucher_list; }
    public List<VoucherBean> getUnusable_voucher_list() { return unusable_voucher_list; }
}
