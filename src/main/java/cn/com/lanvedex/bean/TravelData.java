/*
 * Holds one travel note as a flat Serializable object with getters only. Its nested User and
 * ImageData types are Serializable too, so the whole note, with its author and pictures, can go
 * through Java serialization together.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One travel note as the recommended-notes block of the older home tab and the user's own notes
 * list show it: text, place, time, counts, author and pictures.
 */
public class TravelData implements Serializable {
    private String id;
    private String content;
    private String address;
    private String create_time;
    /**
     * Both counts are Strings, so any change to them, such as adding one, must parse them first.
     */
    private String fabulous_count;
    private String comments_count;
    /**
     * Null until set, so read the author's name only after a null check.
     */
    private User user;
    /**
     * Null until set, so check it before reading pictures.
     */
    private List<ImageData> images;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFabulous_count() {
        return fabulous_count;
    }

    public String getComments_count() {
        return comments_count;
    }

    public User getUser() {
        return user;
    }

    public List<ImageData> getImages() {
        return images;
    }

    public static class User implements Serializable {
        private String nickname;
        private String headimgurl;
        private String verify;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getVerify() {
            return verify;
        }
    }

    public static class ImageData implements Serializable {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }
    }
}
