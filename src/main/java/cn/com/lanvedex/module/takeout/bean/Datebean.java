/*
 * Nests delivery slots under days: time is the list of days, and each day's text is the list of
 * its slots.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * Delivery times a store offers (DELIVERY_TIME_LIST): per day a name and its slots, each slot with
 * the shown time, its timestamp (stime) and the delivery fee text.
 */
public class Datebean {
    private int code;
    private String message;
    private List<TimeBean> time;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<TimeBean> getTime() { return time; }

    public static class TimeBean {
        private String name;
        private List<TextBean> text;

        public String getName() { return name; }
        public List<TextBean> getText() { return text; }

        public static class TextBean {
            private String time;
            /**
             * Both time and stime are strings, and stime is never parsed here, so a caller
             * converts it if it needs a number.
             */
            private String stime;
            private String deliver_fee;

            public String getTime() { return time; }
            public String getStime() { return stime; }
            public String getDeliver_fee() { return deliver_fee; }
        }
    }
}
