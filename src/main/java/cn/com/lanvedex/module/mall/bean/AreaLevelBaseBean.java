/*
 * Holds the status code, the list of areas and a level next to that list, so the level of the list
 * is known even when it is empty.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class AreaLevelBaseBean {
    private int code;
    private List<AreaSelectBean> data;
    private int level;

    public int getCode() {
        return code;
    }

    public List<AreaSelectBean> getData() {
        return data;
    }

    public int getLevel() {
        return level;
    }
}
