/*
 * Adds a public, serializable data object to Result, with toString methods that render its
 * contents as text.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

public class UserInfoResult extends Result implements Serializable {

    public Data data;

    @Override
    public String toString() {
        // Delegates to Data.toString, or prints data=null when data is unset.
        return "UserInfoResult{" +
                "data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each Data keeps a hidden reference to its enclosing
     * UserInfoResult.
     */
    public class Data implements Serializable{
        public String nickname;
        public String sex;
        public String headimgurl;
        public String phone;
        public String name;
        public String id_card;
        public String score;
        public String group;
        public String group_id;

        @Override
        public String toString() {
            // Prints only the first six fields; score, group and group_id are left out.
            return "Data{" +
                    "nickname='" + nickname + '\'' +
                    ", sex='" + sex + '\'' +
                    ", headimgurl='" + headimgurl + '\'' +
                    ", phone='" + phone + '\'' +
                    ", name='" + name + '\'' +
                    ", id_card='" + id_card + '\'' +
                    '}';
        }
    }
}
