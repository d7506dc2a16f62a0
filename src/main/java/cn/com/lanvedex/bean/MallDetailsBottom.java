/*
 * Holds a read-only int state and a content string; a missing state reads as 0.
 */
package cn.com.lanvedex.bean;

import java.util.List;

public class MallDetailsBottom {
    private int state;
    private String content;

    public int getState() {
        return state;
    }

    public String getContent() {
        return content;
    }
}
