/*
 * Answer holder like ResultBean, but data stays whatever object the JSON parser built, so callers
 * must convert it themselves.
 */
package com.example.base.helper;

/**
 * Answer envelope whose data is kept untyped; MyHttpCallback re-parses data as the caller's type.
 */
public class ResultBaseBean {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
