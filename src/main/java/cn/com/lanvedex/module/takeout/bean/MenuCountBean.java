/*
 * Pairs a name with an int count; both fields stay public and mutable.
 */
package cn.com.lanvedex.module.takeout.bean;

public class MenuCountBean {
    public int count;
    public String name;

    public MenuCountBean(int count, String name) {
        this.count = count;
        this.name = name;
    }
}
