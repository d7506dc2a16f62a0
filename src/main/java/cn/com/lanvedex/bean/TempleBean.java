/*
 * An immutable value: the constructor sets all three final fields and the getters only return
 * them, so a TempleBean never changes after it is created.
 */
package cn.com.lanvedex.bean;

/**
 * A temple as the home screen's temple banner shows it: id, name and a line of introduction.
 */
public class TempleBean {
    private final String id;
    private final String name;
    private final String title;

    public TempleBean(String id, String name, String title) {
        this.id = id;
        this.name = name;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
