/*
 * Holds the three values read-only and does not extend Result.
 */
package cn.com.lanvedex.bean;

/**
 * Plain answer: code, message and a string data value (e.g. "1" for liked or collected).
 */
public class CommonBean {

    private int code;
    private String message;
    /**
     * data is text, so a caller compares it as a string, such as with equals("1").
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
