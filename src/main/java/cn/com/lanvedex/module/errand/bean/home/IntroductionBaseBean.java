/*
 * Holds the status code, the message and the list of introduction articles, in the order the
 * answer gives them.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.util.List;
/**
 * Answer of the service introduction articles.
 */
public class IntroductionBaseBean {
    private int code;
    private String message;
    private List<IntroductionBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<IntroductionBean> getData() {
        return data;
    }
}
