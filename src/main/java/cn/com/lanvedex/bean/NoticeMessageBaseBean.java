/*
 * Two-level page of notices with its own code and message instead of extending Result;
 * getData().getData() yields NoticeMessageBean items.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * A page of the user's push notices.
 */
public class NoticeMessageBaseBean {

    private int code;
    private String message;
    /**
     * Null when missing, as is the inner list.
     */
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<NoticeMessageBean> data;

        public List<NoticeMessageBean> getData() {
            return data;
        }
    }
}
