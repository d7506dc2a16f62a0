/*
 * Holds a reply code and message with a plain list of suggestion strings; the list is null when
 * the reply omits it.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * Suggested search words for takeout (SEARCH with no keyword).
 */
public class Searchbean {
    private int code;
    private String message;
    private List<String> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<String> getData() { return data; }
}
