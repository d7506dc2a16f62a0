/*
 * Wraps a list of ActionData items as data; it is null until setData is called.
 */
package cn.com.lanvedex.bean;

import java.util.List;

public class SignActionResult extends Result {

    private List<ActionData> data;

    public void setData(List<ActionData> data) {
        this.data = data;
    }

    public List<ActionData> getData() {
        return data;
    }

}
