/*
 * Only the nested result is exposed, and only through getters. Which of its fields are filled
 * depends on the payment channel.
 */
package cn.com.lanvedex.bean;

/**
 * Answer of a payment request: result holds the Alipay order string (content) or the WeChat Pay
 * request fields.
 */
public class ResultContentBean {

    private ResultContBean result;

    public ResultContBean getResult() {
        return result;
    }

    public static class ResultContBean {
        /**
         * Used on its own for the Alipay case; the fields below belong to the WeChat Pay request.
         */
        private String content;
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        /**
         * Kept as text; nothing here builds, parses or checks the timestamp or the signature.
         */
        private String timestamp;
        private String sign;

        public String getContent() {
            return content;
        }

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
