/*
 * Id and display name of one tag, both strings, readable only through getters.
 */
package cn.com.lanvedex.second.question.bean;

/**
 * A tag a new question can be filed under.
 */
public class QuestionTagBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
