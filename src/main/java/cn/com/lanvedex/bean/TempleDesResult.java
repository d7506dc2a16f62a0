/*
 * Carries one temple's detail as a Result plus a single DataEntity. Both levels expose public
 * fields alongside getters and setters, so callers may read or write a value either way. The
 * setters only assign and check nothing.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** A temple's detail. */
public class TempleDesResult extends Result {
    /**
     * Public and mutable: code may replace it directly or through setData, and it is null until
     * set.
     */
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Serializable, so the whole detail can travel through Java serialization. Every field, hits
     * included, is a String, so a count must be parsed before any arithmetic.
     */
    public static class DataEntity implements Serializable {
        public String id;
        public String name;
        public String address;
        public String content;
        public String imgurl;
        public String main_image;
        public String hits;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }
    }
}
