/*
 * Pairs an account with the value string, which is stored in pawd.
 */
package cn.com.lanvedex.bean;

public class UserInfo {
    public UserInfo(String account, String value) {
        this.account = account;
        this.pawd = value;
    }

    public String account;
    public String pawd;
}
