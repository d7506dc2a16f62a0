/*
 * Adds a single string id to Result; it is null when missing.
 */
package cn.com.lanvedex.bean;

/**
 * A new car order (CreateOrder): data is the order id.
 */
public class OrderResult extends Result {
    private String data;

    public String getData() {
        return data;
    }
}
