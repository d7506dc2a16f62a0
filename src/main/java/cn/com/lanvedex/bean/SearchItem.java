/*
 * Maps one table row to an id and a keyword; only the keyword is exposed.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** One saved search keyword (search history row in the xUtils database). */
@Table(name = "search_item")
public class SearchItem implements Serializable {
    /**
     * Marked as the row's id column; it stays 0 in objects built by either constructor here.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "title")
    private String title;

    /**
     * A no-argument constructor, so instances can be built when rows are read back.
     */
    public SearchItem() {
    }

    public SearchItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
