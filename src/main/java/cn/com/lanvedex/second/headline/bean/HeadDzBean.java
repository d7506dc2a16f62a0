/*
 * Holds the response code and message and the list of users who now like the headline, each
 * reduced to an avatar url, so the rows carry no names.
 */
package cn.com.lanvedex.second.headline.bean;

import java.util.List;

/**
 * Answer to liking a headline: the users who like it now.
 */
public class HeadDzBean {

    private int code;
    private String message;
    private List<HeadDzListBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<HeadDzListBean> getData() {
        return data;
    }

    public static class HeadDzListBean {
        private String headimgurl;

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
