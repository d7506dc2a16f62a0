/*
 * A plain mutable holder with getters and setters. An untouched instance has a null id, page 0 and
 * type 0, and 0 is neither of the two type values.
 */
package cn.com.lanvedex.bean;

/**
 * Reload request for a HomeTabFragment: tag id, page, and 1 replace / 2 append.
 */
public class RefreshBean {

    private String id;
    private int page;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
