/*
 * Holds one page of travel-note comments in two levels: the outer data holds an object whose own
 * data is the list, so entries are reached as getData().getData(). Each entry has an id, the text,
 * the time and a User with the writer's nickname and avatar address. Every field is public and
 * also has a getter and setter, and every level is Serializable.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** One page of comments on a travel note. */
public class CommentTravelResult extends Result {
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        public List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        public void setData(List<DataEntity1> data) {
            this.data = data;
        }

        public static class DataEntity1 implements Serializable {
            /**
             * Each comment here has an id, while CommentResult entries carry none; the two classes
             * are separate and share no types.
             */
            public String id;
            public String content;
            /**
             * create_time is a raw string; nothing here parses or formats it.
             */
            public String create_time;
            public User user;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            /**
             * User is nested inside the entry class, so its full name is
             * CommentTravelResult.DataEntity.DataEntity1.User.
             */
            public static class User implements Serializable {
                public String nickname;
                public String headimgurl;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getHeadimgurl() {
                    return headimgurl;
                }

                public void setHeadimgurl(String headimgurl) {
                    this.headimgurl = headimgurl;
                }
            }
        }
    }
}
