/*
 * A standalone holder, not a Result subtype. The fields are private with only getters, and the two
 * counts are ints that stay 0 when never written.
 */
package cn.com.lanvedex.bean;

/**
 * A recommended question tag with its answer and participant counts.
 */
public class QuestionTjBean {

    private String id;
    private String name;
    private int answer_count;
    private int in_count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getIn_count() {
        return in_count;
    }
}
