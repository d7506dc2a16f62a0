/*
 * Carries payment parameters as public String fields inside data, read and written directly
 * without accessors.
 */
package cn.com.lanvedex.bean;

public class PayResult extends Result {

    public DataEntity data;

    public static class DataEntity {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
