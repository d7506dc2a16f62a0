/*
 * Holds the status code, the message and one object in data that says which services are open.
 */
package cn.com.lanvedex.module.errand.bean.home;

/**
 * Answer telling which errand services are open.
 */
public class IndexOpenBaseBean {
    private int code;
    private String message;
    private IndexOpenBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public IndexOpenBean getData() {
        return data;
    }
}
