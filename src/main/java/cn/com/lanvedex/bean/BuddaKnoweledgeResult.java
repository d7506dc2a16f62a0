/*
 * Holds the articles as a list of entries, each with id, title, description, picture address and
 * hit count. The list and every entry are reachable both through public fields and through getters
 * and setters, and entries are Serializable so one can be passed on whole.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Buddhist knowledge articles. */
public class BuddaKnoweledgeResult extends Result {
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        public String id;
        public String title;
        public String description;
        public String imgurl;
        /**
         * hits is a string, not a number, so sorting on it or adding to it needs parsing first; a
         * value never set stays null.
         */
        public String hits;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }
    }
}
