/*
 * Holds the URL as a public string, also reachable through a getter and a setter.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** Answer of the legacy image uploads: data is the stored image's URL. */
public class CodeResult extends Result {
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
