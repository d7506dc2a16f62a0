/*
 * Pairs a public int count with a name, both set by the constructor.
 */
package cn.com.lanvedex.bean;

public class MenuCountBean {
    public MenuCountBean(int count, String name) {
        this.count = count;
        this.name = name;
    }

    public int count;
    public String name;
}
