/*
 * Returns the saved order's id, amount and type, all as strings. The amount must be parsed before
 * any arithmetic, and data is null if the reply lacks it.
 */
package cn.com.lanvedex.module.takeout.bean;

/**
 * A saved order (SAVE_ORDER).
 */
public class Saveorder {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String order_id;
        private String order_amount;
        private String type;

        public String getOrder_id() { return order_id; }
        public String getOrder_amount() { return order_amount; }
        public String getType() { return type; }
    }
}
