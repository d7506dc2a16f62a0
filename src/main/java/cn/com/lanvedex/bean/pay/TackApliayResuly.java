package cn.com.lanvedex.bean.pay;

/**
 * Answer of the payment endpoint (APP_PAY) for Alipay: code 10000 when the order was signed;
 * result.content is the order string handed to PayTask.pay.
 */
public class TackApliayResuly {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
