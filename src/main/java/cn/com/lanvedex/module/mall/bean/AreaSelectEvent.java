/*
 * All three values are set once in the constructor and have no setters, so an event cannot change
 * after it is created.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class AreaSelectEvent {
    private int type;
    private String data;
    private int id;
    
    public AreaSelectEvent(int type, String data, int id) {
        this.type = type;
        this.data = data;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }
}
