/*
 * Nests the page three levels deep: data holds comment_list, whose own data is the list, so an
 * entry is reached as getData().getComment_list().getData(). Each entry has the text, the time and
 * a UserEntity with the writer's nickname and avatar address. All fields are private with getters
 * only, and every level is Serializable.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a trip's comments (trip/tripCommentsList): text, time and the writer.
 */
public class CommentResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        /**
         * comment_list is an object rather than a list; if it is absent it stays null, and the
         * next getData call on it would throw.
         */
        private CommentListEntity comment_list;

        public CommentListEntity getComment_list() {
            return comment_list;
        }

        public static class CommentListEntity implements Serializable {
            private List<DataEntity1> data;

            public List<DataEntity1> getData() {
                return data;
            }

            public static class DataEntity1 implements Serializable {
                private String content;
                private String create_time;
                private UserEntity user;

                public String getContent() {
                    return content;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public UserEntity getUser() {
                    return user;
                }
            }

            /**
             * UserEntity is declared beside DataEntity1 inside CommentListEntity, not inside the
             * entry class.
             */
            public static class UserEntity implements Serializable {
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
    }
}
