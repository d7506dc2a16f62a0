/*
 * Read-only holder of one server answer; it has only getters, so its fields are filled from
 * outside, for example by reflective JSON parsing.
 */
package com.example.base;

/**
 * The plain answer envelope: code (1 = success), message, and data as a string.
 */
public class ResultBean {
    private int code;
    public String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
