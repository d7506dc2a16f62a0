/*
 * Holds the status code, the message and one object in data that holds the recommended goods.
 */
package cn.com.lanvedex.module.errand.bean.home;

/**
 * Answer of the recommended goods of the help-buy class.
 */
public class RecommendGoodsBaseBean {
    private int code;
    private String message;
    private RecommendGoodsBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public RecommendGoodsBean getData() {
        return data;
    }
}
