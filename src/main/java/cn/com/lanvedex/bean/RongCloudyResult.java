/*
 * Adds one private, getter-only string to Result's code and message.
 */
package cn.com.lanvedex.bean;

/** Answer of token/getRyToken: data is the user's RongCloud token. */
public class RongCloudyResult extends Result {
    private String data;

    public String getData() {
        return data;
    }
}
