package cn.com.lanvedex.module.takeout.bean;

/**
 * A store cart's totals (CART_LIST): counts and amounts as strings, the store's delivery terms,
 * how much is missing to the minimum, and whether the order may be placed (balance "1").
 */
public class SelectedBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String text;
        private String cart_count;
        private String cart_amount;
        private String cart_original_amount;
        private String box_amount;
        private String deliver_fee;
        private String store_o2o_fee;
        private String store_o2o_zt;
        private String store_o2o_min_cost;
        private String difference;
        private String balance;
        private int is_bidian;

        public String getText() { return text; }
        public String getCart_count() { return cart_count; }
        public String getCart_amount() { return cart_amount; }
        public String getCart_original_amount() { return cart_original_amount; }
        public String getBox_amount() { return box_amount; }
        public String getDeliver_fee() { return deliver_fee; }
        public String getStore_o2o_fee() { return store_o2o_fee; }
        public String getStore_o2o_zt() { return store_o2o_zt; }
        public String getStore_o2o_min_cost() { return store_o2o_min_cost; }
        public String getDifference() { return difference; }
        public String getBalance() { return balance; }
        public int getIs_bidian() { return is_bidian; }
    }
}
