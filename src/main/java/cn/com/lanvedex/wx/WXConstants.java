/*
 * Holds the WeChat app id and the fixed package value for payment.
 */
package cn.com.lanvedex.wx;

public interface WXConstants {
    String appId = "YOUR_WECHAT_APP_ID";
    String package_value = "Sign=WXPay";
}
