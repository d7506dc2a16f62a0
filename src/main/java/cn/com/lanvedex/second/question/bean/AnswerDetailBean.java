/*
 * Holds one answer: its id, its author as a nested UserBean, the text, the time, the like count
 * and two int flags.
 */
package cn.com.lanvedex.second.question.bean;

/**
 * An answer to a question; is_del 1 when it is the user's own, is_fabulous 1 when liked.
 */
public class AnswerDetailBean {

    private String id;
    private UserBean user;
    private String content;
    private String create_time;
    /**
     * The like count is separate from is_fabulous, and there are no setters, so neither value
     * changes when the other does.
     */
    private int fabulous_count;
    /**
     * The flags are ints, not booleans, so a test must compare with 1; when absent, each reads as
     * 0.
     */
    private int is_fabulous;
    private int is_del;

    public String getId() {
        return id;
    }

    public UserBean getUser() {
        return user;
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

    public int getIs_fabulous() {
        return is_fabulous;
    }

    public int getIs_del() {
        return is_del;
    }

    public static class UserBean {
        private String nickname;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
