/*
 * A plain holder for three profile fields, each a String with a getter and a setter that only
 * assigns; it does not extend Result, and each field is null until set.
 */
package cn.com.lanvedex.bean;

/** The signed-in user's profile (TAKE_USER_INFO, GETUSERINFO). */
public class UserInfoBean {
    private String nickname;
    private String headimgurl;
    private String phone;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
