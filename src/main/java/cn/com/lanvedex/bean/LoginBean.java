/*
 * Standalone login answer with a code, a message and a string data; it does not extend Result.
 */
package cn.com.lanvedex.bean;

/**
 * Login answer: on code 1 data holds the user token.
 */
public class LoginBean {

    private int code;
    private String message;
    /**
     * A missing data value reads as null, so read it only after checking the code.
     */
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
