/*
 * Holds orders waiting for a rating together with a separate total count. count is the reply's own
 * figure, and nothing here keeps it equal to the size of data.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * Orders waiting for a rating (WAIT_EVALUATED).
 */
public class Evalbean1 {
    private int code;
    private String message;
    private int count;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public int getCount() { return count; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String order_id;
        private int store_id;
        private String store_name;
        private String store_logo;
        /**
         * Each row holds one goods_name string beside an int goods_count. add_time and
         * order_amount stay as the strings received.
         */
        private String add_time;
        private String goods_name;
        private int goods_count;
        private String order_amount;

        public String getOrder_id() { return order_id; }
        public int getStore_id() { return store_id; }
        public String getStore_name() { return store_name; }
        public String getStore_logo() { return store_logo; }
        public String getAdd_time() { return add_time; }
        public String getGoods_name() { return goods_name; }
        public int getGoods_count() { return goods_count; }
        public String getOrder_amount() { return order_amount; }
    }
}
