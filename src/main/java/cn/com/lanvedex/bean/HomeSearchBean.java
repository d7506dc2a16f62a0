/*
 * A plain mutable entry with a setter for every field, so code can build entries itself. A type of
 * 0, the default for an int, matches none of the three kinds.
 */
package cn.com.lanvedex.bean;

/**
 * A search entry: type 1 spot, 2 headline, 3 temple page.
 */
public class HomeSearchBean {

    private String id;
    private String name;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
