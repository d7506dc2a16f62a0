/*
 * Holds one answer's text, time and like count, with the question id and a nested QuestionBean
 * that carries only the question's content.
 */
package cn.com.lanvedex.second.question.bean;

/**
 * One of the user's answers and the question it answers.
 */
public class MyAnswerBean {

    /**
     * The nested question has no id of its own, so this id is the only link back to the question.
     */
    private String question_id;
    private String content;
    private String create_time;
    private int fabulous_count;
    private QuestionBean question;

    public String getQuestion_id() {
        return question_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getFabulous_count() {
        return fabulous_count;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public static class QuestionBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
