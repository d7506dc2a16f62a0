/*
 * Has no code or message and no setters. Each reason has an int id and its text, and the list is
 * null until written.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The takeout refund reasons (refund_reason): id and text of each.
 */
public class ReasonBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int reason_id;
        private String reason_info;

        public int getReason_id() { return reason_id; }
        public String getReason_info() { return reason_info; }
    }
}
