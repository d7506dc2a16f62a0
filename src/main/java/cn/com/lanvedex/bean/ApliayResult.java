/*
 * Holds the order string as one read-only value; nothing here parses or checks it.
 */
package cn.com.lanvedex.bean;

/** Answer of the Alipay order request: data is the signed order string handed to PayTask. */
public class ApliayResult extends Result {
    private String data;

    public String getData() {
        return data;
    }
}
