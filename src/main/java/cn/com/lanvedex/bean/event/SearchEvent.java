/*
 * A mutable message built with no arguments. A new instance starts with type 0 and a null content,
 * which is the nothing-searched case until both setters are called.
 */
package cn.com.lanvedex.bean.event;

/**
 * Result of the search screen: type 0 nothing searched, 1 content holds the words.
 */
public class SearchEvent {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
