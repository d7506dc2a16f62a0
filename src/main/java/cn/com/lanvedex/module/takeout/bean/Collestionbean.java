/*
 * Lists the stores a user has collected, each with an id, a name and a nested store_info of
 * display values. Score, sales, distance, fees and minimum cost are kept as the strings received.
 * store_o2o_receipt and business_state are int codes. Check store_info for null before reading
 * from it.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * The user's collected stores (FSLIST).
 */
public class Collestionbean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int store_id;
        private String store_name;
        private StoreInfoBean store_info;

        public int getStore_id() { return store_id; }
        public String getStore_name() { return store_name; }
        public StoreInfoBean getStore_info() { return store_info; }
    }

    public static class StoreInfoBean {
        private String store_logo;
        private String score;
        private String store_sales;
        private String distance;
        private String delivery_time;
        private String store_o2o_fee;
        private String store_o2o_min_cost;
        /**
         * These two int codes read 0 when the reply omits them, so an omitted code cannot be told
         * apart from a code sent as 0.
         */
        private int store_o2o_receipt;
        private int business_state;

        public String getStore_logo() { return store_logo; }
        public String getScore() { return score; }
        public String getStore_sales() { return store_sales; }
        public String getDistance() { return distance; }
        public String getDelivery_time() { return delivery_time; }
        public String getStore_o2o_fee() { return store_o2o_fee; }
        public String getStore_o2o_min_cost() { return store_o2o_min_cost; }
        public int getStore_o2o_receipt() { return store_o2o_receipt; }
        public int getBusiness_state() { return business_state; }
    }
}
