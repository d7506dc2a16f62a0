/*
 * A plain Serializable holder with a getter and setter for each field; scenic_id ties the section
 * to its spot.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** One extra section of a spot (notice, rich text): title and HTML content. */
public class ScenicextBean implements Serializable {
    private String id;
    private String scenic_id;
    private String title;
    /**
     * Holds markup as text, so it must be rendered as HTML rather than shown as plain text.
     * Nothing here escapes or checks it.
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
