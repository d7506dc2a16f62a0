/*
 * Extends Result with a single int count of unread messages.
 */
package cn.com.lanvedex.bean;

/**
 * How many push messages the user has not read (Pushmsg/pushMessageCount).
 */
public class NoticeUnReadReslut extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * A missing count reads as 0, the same as having no unread messages; it can be read only
         * when data itself is not null.
         */
        private int pushMessagecount;

        public int getPushMessagecount() {
            return pushMessagecount;
        }
    }
}
