/*
 * Immutable item whose id, name, image and scenic flag are set once in the constructor; it is
 * Serializable, so it can be passed wherever a Serializable is accepted.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** One banner item: a temple or a scenic spot of the discover page. */
public class ItemBean implements Serializable {
    private String id;
    private String name;
    private String img;
    /**
     * A string flag, not a boolean, stored as given and never tested by this class.
     */
    private String enable_scenic;

    /**
     * The constructor is the only way to set the fields; there are no setters, so a changed item
     * needs a new instance.
     */
    public ItemBean(String id, String name, String img, String enable_scenic) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.enable_scenic = enable_scenic;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getEnable_scenic() {
        return enable_scenic;
    }
}
