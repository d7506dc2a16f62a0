/*
 * Holds message, code and data; data uses the nested DataEntity, a type separate from the
 * same-named top-level class despite identical fields.
 */
package cn.com.lanvedex.bean.pay;

public class WxResult {

    public String message;
    public DataEntity data;
    public int code;

    public static class DataEntity {
        public String appid;
        public String noncestr;
        public String packageX;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;

    }
}
