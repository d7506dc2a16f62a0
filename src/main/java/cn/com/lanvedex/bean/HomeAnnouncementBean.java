/*
 * Three private strings with getters and no setters. Because the class is Serializable, the whole
 * notice can travel as a single intent extra, and any field added later must be serializable too.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * Home page notice, handed to AnnouncementDetailsActivity as an extra.
 */
public class HomeAnnouncementBean implements Serializable {

    private String id;
    private String title;
    private String contents;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }
}
