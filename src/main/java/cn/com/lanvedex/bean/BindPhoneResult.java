/*
 * Two public fields with no accessors hold the token and the user id.
 */
package cn.com.lanvedex.bean;

/**
 * Answer of binding a phone to a WeChat account: data is the user token.
 */
public class BindPhoneResult extends Result {
    public String data;
    public String user_id;
}
