/*
 * Counts for each comment filter, all kept as text, so they must be parsed before any arithmetic
 * or comparison.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class CommentCountBean {
    private String all;
    private String good;
    private String middle;
    private String poor;
    private String img;

    public String getAll() {
        return all;
    }

    public String getGood() {
        return good;
    }

    public String getMiddle() {
        return middle;
    }

    public String getPoor() {
        return poor;
    }

    public String getImg() {
        return img;
    }
}
