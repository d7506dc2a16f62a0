/*
 * A holder for one notice with getters only; its HTML detail sits one level down, in ContentBean.
 */
package cn.com.lanvedex.bean;

/**
 * A system notice; content holds the HTML of its detail.
 */
public class SystemMessageBean {

    private int id;
    private String title;
    private String description;
    private String create_time;
    /**
     * Null until filled, so getContent().getContents() needs a null check on this first.
     */
    private ContentBean content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreate_time() {
        return create_time;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String contents;

        public String getContents() {
            return contents;
        }
    }
}
