/*
 * Holds the status code, the message and the list of cancel reasons. Each reason carries its text
 * and a tick flag, and the tick is the one value that can be changed after reading.
 */
package cn.com.lanvedex.module.errand.bean;

import java.util.List;

/**
 * Answer of the cancel reasons of an errand order; each reason can be ticked.
 */
public class CancelOrderBean {
    private int code;
    private String message;
    private List<CancelDataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<CancelDataBean> getData() {
        return data;
    }

    public static class CancelDataBean {
        private String con;
        /**
         * Starts false, so no reason is ticked until setCheck is called.
         */
        private boolean isCheck;

        public String getCon() {
            return con;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
