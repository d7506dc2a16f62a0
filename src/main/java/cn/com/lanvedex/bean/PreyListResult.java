/*
 * Holds a list answer in which each entry carries its text, a date string and the posting user's
 * nickname and avatar link. The code and message come from Result.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Prayers. */
public class PreyListResult extends Result {
    /**
     * The field is public as well as reachable through the getter and setter, so either path can
     * replace the list; it is null until set.
     */
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable so that a PreyListResult, which is Serializable through Result, can be
     * serialized together with its entries. The nested User class implements it for the same
     * reason.
     */
    public static class DataEntity implements Serializable {
        public String id;
        public String content;
        /**
         * Kept as the text received; nothing here parses it or checks that it is a date.
         */
        public String date;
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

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
