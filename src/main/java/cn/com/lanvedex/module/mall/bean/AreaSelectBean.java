/*
 * setLevel is the only setter, so an area's level can be set after reading, while id and name stay
 * as received.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class AreaSelectBean {
    private int level;
    private int id;
    private String name;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
