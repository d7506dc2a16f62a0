/*
 * Holds a headline's title, the avatars of users who liked it, and its related headlines, each
 * with a detail object and picture urls.
 */
package cn.com.lanvedex.second.headline.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Headline detail: title, who liked it, related headlines.
 */
public class HeadDetailsBean implements Serializable {

    private String title;
    /**
     * The list fields must hold serializable List instances at run time, such as ArrayList,
     * because List itself is not Serializable.
     */
    private List<HeadDetPicBean> fabulous;
    private List<HeadDetTjBean> relation;

    public String getTitle() {
        return title;
    }

    public List<HeadDetPicBean> getFabulous() {
        return fabulous;
    }

    public List<HeadDetTjBean> getRelation() {
        return relation;
    }

    /**
     * Every nested class also implements Serializable, so the whole object can go through Java
     * serialization; a nested type that was not serializable would make writing it throw
     * NotSerializableException.
     */
    public static class HeadDetPicBean implements Serializable {
        private String headimgurl;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }

    public static class HeadDetTjBean implements Serializable {
        private DetailBean detail;
        private List<String> imgs;

        public DetailBean getDetail() {
            return detail;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }

    public static class DetailBean implements Serializable {
        private String id;
        private String title;
        private String create_time;
        private int hits;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getHits() {
            return hits;
        }
    }
}
