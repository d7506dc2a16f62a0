/*
 * Mutable result with a code, a message and a single string payload; unlike most answers here it
 * has setters, so code can also build one.
 */
package cn.com.lanvedex.bean;

/** Answer of CONTROL_WD: code, message and a plain string in data ("1" shows the Q&A entry). */
public class HotelResult {
    private int code;
    private String message;
    /**
     * data is null when missing, so a test written as "1".equals(data) stays false instead of
     * throwing.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
