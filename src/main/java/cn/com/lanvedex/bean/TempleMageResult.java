/*
 * Carries a temple's masters as a Result plus a list of DataEntity rows. Each row has public
 * String fields with matching getters and setters that only assign.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** A temple's masters. */
public class TempleMageResult extends Result {
    /**
     * Null, not empty, until set.
     */
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable, so one master row can be handed on whole through Java serialization; its
     * fields are all Strings and are null until set.
     */
    public static class DataEntity implements Serializable {
        public String id;
        public String name;
        public String introduction;
        public String imgurl;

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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
