/*
 * Pairs an int code and message with a ResultBean holding an order's order_id and order_sn as
 * Strings; result stays null unless filled, so read it only after checking.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class OrderCart3Bean {
    private int code;
    private ResultBean result;
    private String msg;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private String order_id;
        private String order_sn;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
