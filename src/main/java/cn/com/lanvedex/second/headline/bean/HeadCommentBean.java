/*
 * Holds a list of comment rows, each with the commenter as a nested UserBean holding a nickname
 * and an avatar, plus the content and the creation time.
 */
package cn.com.lanvedex.second.headline.bean;

import java.util.List;

/**
 * A page of comments on a headline.
 */
public class HeadCommentBean {

    private List<CommentData> data;

    public List<CommentData> getData() {
        return data;
    }

    public static class CommentData {
        private UserBean user;
        private String content;
        /**
         * The time is a string as received, so sorting or formatting it needs parsing first.
         */
        private String create_time;

        public UserBean getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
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
