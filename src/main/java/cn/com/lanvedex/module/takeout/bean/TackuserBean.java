/*
 * Holds the takeout user's nickname, phone and avatar url, read only through getters; unset fields
 * read as null.
 */
package cn.com.lanvedex.module.takeout.bean;

/**
 * The takeout user (TAKE_USER_INFO).
 */
public class TackuserBean {
    private String nickname;
    private String phone;
    private String headimgurl;

    public String getNickname() { return nickname; }
    public String getPhone() { return phone; }
    public String getHeadimgurl() { return headimgurl; }
}
