/*
 * data.size() gives the new count, so three entries mean three likes; the entries are read only as
 * plain Objects.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Answer of a like: the likes so far, one entry each (their number is the new count). */
public class DianZanResult extends Result {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
