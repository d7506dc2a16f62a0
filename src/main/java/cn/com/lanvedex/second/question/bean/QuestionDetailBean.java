/*
 * Holds the detail of one question: its text, a single tag string, the creation time, the view
 * count and the poster through the nested UserBean (nickname and avatar URL). The two flags are
 * plain ints rather than booleans, and they read 0 when the data leaves them out.
 */
package cn.com.lanvedex.second.question.bean;

/**
 * A question; is_del 1 when it is the user's own, is_tipoff 1 when the user reported it.
 */
public class QuestionDetailBean {

    private UserBean user;
    private String content;
    private String tag;
    private String create_time;
    private int hits;
    private int is_del;
    private int is_tipoff;

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getHits() {
        return hits;
    }

    public int getIs_del() {
        return is_del;
    }

    public int getIs_tipoff() {
        return is_tipoff;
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
