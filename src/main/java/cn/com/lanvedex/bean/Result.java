/*
 * The base class that the result types extend. Because it is Serializable, every subclass is
 * Serializable too. Its two fields are public as well as readable through getters.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * Common answer of the legacy endpoints: code 1 means success, message explains the rest.
 */
public class Result implements Serializable {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
