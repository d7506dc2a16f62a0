/*
 * Holds one entry of the user's question list as parsed: id, text and creation time as strings,
 * and view and answer counts as ints, which read 0 when absent.
 */
package cn.com.lanvedex.second.question.bean;

/**
 * One of the user's questions.
 */
public class MyQuestionBean {

    private String id;
    private String content;
    private String create_time;
    private int hits;
    private int answers_count;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getHits() {
        return hits;
    }

    public int getAnswers_count() {
        return answers_count;
    }
}
