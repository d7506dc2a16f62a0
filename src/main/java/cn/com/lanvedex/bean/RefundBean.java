/*
 * Only the outer wrapper is new here. DataBean adds no members, so it reads exactly like
 * RefundDetailsBean.
 */
package cn.com.lanvedex.bean;

import cn.com.lanvedex.module.takeout.bean.RefundDetailsBean;

/**
 * One takeout refund (refund_detail) as the older RefundActivity reads it: its data is module/takeout's
 * RefundDetailsBean (steps, state, amount, store, message, order number and goods).
 */
public class RefundBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean extends RefundDetailsBean {
    }
}
