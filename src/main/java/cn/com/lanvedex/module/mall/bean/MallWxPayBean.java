/*
 * Holds the six payment request Strings appid, partnerid, prepayid, noncestr, timestamp and sign;
 * none has a setter, and timestamp is kept as a String rather than a number.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallWxPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
