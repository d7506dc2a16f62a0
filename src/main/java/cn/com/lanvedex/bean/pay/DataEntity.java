/*
 * Seven public string fields with no behavior; all start null, and timestamp stays text.
 */
package cn.com.lanvedex.bean.pay;

public class DataEntity {
    public String appid;
    public String noncestr;
    public String packageX;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

}
